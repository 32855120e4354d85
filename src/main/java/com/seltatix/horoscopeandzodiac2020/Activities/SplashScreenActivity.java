/*
 * Shows the app name with a typing animation, then after three seconds routes by the stored
 * "zodiac_sign". With no saved sign, the user goes to WelcomeActivity to pick a birthday;
 * otherwise the user goes on to PrincipalActivity. On that second path, a coin flip either loads
 * an interstitial through mInterstitialAd, moving on once it is closed or fails to load, or hands
 * off straight to FacebookInterstitialAds.goToClass.
 */
package com.seltatix.horoscopeandzodiac2020.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.seltatix.horoscopeandzodiac2020.R;
import com.seltatix.horoscopeandzodiac2020.Util.FacebookInterstitialAds;
import com.seltatix.horoscopeandzodiac2020.Util.TypeWriterTextView;

import java.util.Random;

public class SplashScreenActivity extends AppCompatActivity {

    /*Admob Interstitial Ads*/
    private InterstitialAd mInterstitialAd;
    /* Cancelled when the splash is destroyed, so a closed splash routes nowhere */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);

        /*Texto animado*/
        final TypeWriterTextView text_view = findViewById(R.id.text_view);
        text_view.setText("");
        // Delay between characters, in milliseconds, so the name types out one letter at a time.
        text_view.setCharacterDelay(200L);
        text_view.displayTextWithAnimation(getString(R.string.app_name));

        /*Admob Interstitial Ads*/
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from resources; no ad is requested until the timer finishes.
        mInterstitialAd.setAdUnitId(getString(R.string.admobInterstitialAdID));

        /*Facebook Interstitial Ads*/
        final FacebookInterstitialAds facebookInterstitialAds = new FacebookInterstitialAds();

        /*Obetenr Shared Preferences*/
        final SharedPreferences myPrefs = this.getSharedPreferences("shared_pref", MODE_PRIVATE);

        /*Timer*/
        timer = new CountDownTimer(3000,3000){

            // With both the duration and the interval at 3000 ms, only onFinish matters, and
            // onTick has nothing to do.
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // An empty string, the default when the key is absent, marks a first run.
                if(myPrefs.getString("zodiac_sign","").equals("")){

                    Intent intent = new Intent(SplashScreenActivity.this,WelcomeActivity.class);
                    startActivity(intent);
                    // finish() removes the splash so Back does not return to it.
                    finish();

                }else{

                    /*Numero random: 1 o 2*/
                    if(new Random().nextInt(2) + 1 == 1){
                        // nextInt(2) yields 0 or 1, so adding 1 gives 1 or 2 with equal odds, and
                        // only 1 takes this ad path.
                        AdRequest.Builder builder = new AdRequest.Builder();
                        mInterstitialAd.loadAd(builder.build());
                        // Both ad outcomes lead to PrincipalActivity: shown and then closed, or
                        // failed to load.
                        mInterstitialAd.setAdListener(new AdListener(){
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                // Shows the ad as soon as it loads; the splash moves on only after
                                // the ad is closed.
                                mInterstitialAd.show();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                FacebookInterstitialAds.goToClass(SplashScreenActivity.this, PrincipalActivity.class);
                                super.onAdFailedToLoad(errorCode);
                            }

                            @Override
                            public void onAdClosed() {
                                // Closing the ad opens the main screen and ends the splash.
                                Intent intent = new Intent(SplashScreenActivity.this, PrincipalActivity.class);
                                startActivity(intent);
                                finish();
                                super.onAdClosed();
                            }
                        });
                    }else{
                        FacebookInterstitialAds.goToClass(SplashScreenActivity.this, PrincipalActivity.class);
                    }
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is always assigned in onCreate, so it is non-null by the time onDestroy runs.
        timer.cancel();
    }
}
