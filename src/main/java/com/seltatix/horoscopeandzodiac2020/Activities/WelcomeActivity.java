/*
 * First-run screen. It binds its single button through ButterKnife, and a tap opens a full-screen
 * birthday dialog. The dialog's continue button stores the zodiac sign for the picked date under
 * "zodiac_sign" in "shared_pref", then opens PrincipalActivity and finishes. Once saved, that
 * value makes SplashScreenActivity skip this screen on later launches. The unbinder obtained in
 * onCreate is released in onDestroy.
 */
package com.seltatix.horoscopeandzodiac2020.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seltatix.horoscopeandzodiac2020.R;
import com.seltatix.horoscopeandzodiac2020.Util.AgeCalculator;
import com.seltatix.horoscopeandzodiac2020.Util.FacebookInterstitialAds;

public class WelcomeActivity extends AppCompatActivity {

    /*Declarar Butter Knife*/
    Unbinder unbinder;

    /*Butter Knife - Bind*/
    @BindView(R.id.ln_btn_welcome)
    LinearLayout ln_btn_welcome;

    /**
     * The window's content view, used as the ButterKnife source for finding ln_btn_welcome.
     */
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        /*Cambiar color de la barra de estado*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from Lollipop on, and the flag lets the window draw
            // the status bar background so the color shows.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#FF897F"));
        }

        view = getWindow().getDecorView().findViewById(android.R.id.content);

        /*Bind*/
        unbinder = ButterKnife.bind(this, view);

        /*Click btn Welcome*/
        ln_btn_welcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds and shows a new dialog.
                dialogBirthdaySites(WelcomeActivity.this);
            }
        });
    }

    /*Dialog Birthday*/
    public void dialogBirthdaySites(final Activity thisActivity) {
        final Dialog dialog = new Dialog(thisActivity, R.style.FullDialog);
        dialog.dismiss();
        LayoutInflater inflater = thisActivity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_select_birthday, null);
        dialog.setContentView(dialogView);

        ImageView dialog_img_close = dialogView.findViewById(R.id.dialog_img_close);
        dialog_img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        new FacebookInterstitialAds();

        final AgeCalculator ageCalculator = new AgeCalculator();
        final DatePicker date_picker = dialogView.findViewById(R.id.datePicker1);

        /*Obetenr Shared Preferences*/
        final SharedPreferences myPrefs = this.getSharedPreferences("shared_pref", MODE_PRIVATE);
        // The editor is shared with the continue listener; closing the dialog writes nothing and
        // keeps the user here.
        final SharedPreferences.Editor prefsEditor = myPrefs.edit();

        /*Boton continuar*/
        Button btn_continue = dialogView.findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The month is zero-based, so 1 is added, as in PrincipalActivity. The sign is
                // written before navigating, so the main screen and later launches find it.
                prefsEditor.putString("zodiac_sign", ageCalculator.getZodiacSign(date_picker.getMonth() + 1, date_picker.getDayOfMonth(),
                        thisActivity));
                prefsEditor.apply();
                dialog.dismiss();
                Intent intent = new Intent(WelcomeActivity.this,PrincipalActivity.class);
                startActivity(intent);
                // Ending this screen means Back from the main screen does not come back here.
                finish();
            }
        });

        dialog.show();
    }

    /*Butter Knife - DestroyInstance*/
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() nulls ln_btn_welcome and throws if called twice; onDestroy runs once per
        // instance.
        unbinder.unbind();
    }
}
