/*
 * Hosts the main screen. onCreate sets a title-less layout, ties the bottom navigation bar to the
 * navigation host, starts the native banner loader on the content view, and asks NcAppRating
 * whether to show its rating dialog. The settings icon opens a full-screen birthday dialog that
 * shows the stored zodiac sign. On continue, the dialog replaces that sign with one computed from
 * the picked date, under the "zodiac_sign" key in "shared_pref", the same store
 * SplashScreenActivity reads to choose its route.
 */
package com.seltatix.horoscopeandzodiac2020.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seltatix.horoscopeandzodiac2020.R;
import com.seltatix.horoscopeandzodiac2020.Util.AgeCalculator;
import com.seltatix.horoscopeandzodiac2020.Util.FacebookNativeBannerAds;
import com.noelchew.ncapprating.library.NcAppRating;
import com.noelchew.ncapprating.library.NcAppRatingConfig;
import com.noelchew.ncapprating.library.NcAppRatingListener;
import com.noelchew.ncapprating.library.PlayStoreUtil;

public class PrincipalActivity extends AppCompatActivity {

    /**
     * The window's content view, handed to the banner loader.
     */
    View view;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // requestWindowFeature must come before setContentView; the platform throws if it is called
      // after content has been added.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.activity_principal);


    BottomNavigationView navView = findViewById(R.id.nav_view);
    // Lists the five bottom-bar destinations as top-level destinations.
    AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
        R.id.navigation_horoscope, R.id.navigation_love, R.id.navigation_compatibility,
        R.id.navigation_health, R.id.navigation_chinese)
        .build();

    // Finds the controller of the navigation host in this layout, which works only once
    // setContentView has run.
    NavController navHostFragment = Navigation.findNavController(this, R.id.nav_host_fragment);

    // Tapping a bottom item navigates to the destination with the same id, and navigation
    // elsewhere updates the selected item.
    NavigationUI.setupWithNavController(navView, navHostFragment);

    /*Click Settings Menu*/
    ImageView img_settings = findViewById(R.id.img_settings);
    img_settings.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialogBirthdaySites(PrincipalActivity.this);
        }
    });

      /*Facebook Native Banner Ads*/
      this.view = getWindow().getDecorView().findViewById(android.R.id.content);
      FacebookNativeBannerAds.loadNativeAd(this, this.view);


      /*Library de Satisfazer*/
      NcAppRatingConfig config = new NcAppRatingConfig(1, 2, 4, ncAppRatingListener);

      // The title, message and three button labels all come from string resources.
      config.setTitle(R.string.sorry);
      config.setMessage(R.string.rate_text);
      config.setYesButtonText(R.string.send);
      config.setNoButtonText(R.string.not_now);
      config.setCancelButtonText(R.string.later);

      // By this point the ncAppRatingListener field initializer has already run, because instance
      // initializers run at construction, before onCreate. So the config above received a non-null
      // listener.
      ncAppRating = new NcAppRating(this, config);
      // The library's own stored counters decide whether the dialog appears on this launch.
      ncAppRating.showRateDialogIfNeeded();

  }

  /**Metodo de Ouvir Library de Satisfazer*/
  protected NcAppRatingListener ncAppRatingListener = new NcAppRatingListener() {
      // The feedback, no and cancel callbacks do nothing; only onOpenMarket acts.
      @Override
      public void onShowFeedbackDialog(int numOfTimes) {

      }

      @Override
      public void onNoClicked() {
      }

      @Override
      public void onCancelClicked() {
      }

      @Override
      public void onOpenMarket(int numOfTimes) {
          // Sends the user to the store rating page through the library helper.
          PlayStoreUtil.rateUs(PrincipalActivity.this);
      }

  };

    /*Library Ncapp Rating*/
    NcAppRating ncAppRating;

    /*Dialog Settings*/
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

        final AgeCalculator ageCalculator = new AgeCalculator();
        final DatePicker date_picker = dialogView.findViewById(R.id.datePicker1);

        /*Obetenr Shared Preferences*/
        final SharedPreferences myPrefs = this.getSharedPreferences("shared_pref", MODE_PRIVATE);
        // One editor is shared with the continue listener; nothing is written unless continue is
        // pressed.
        final SharedPreferences.Editor prefsEditor = myPrefs.edit();

        /*Descripcion del signo*/
        TextView txt_sign_desc = dialogView.findViewById(R.id.txt_sign_desc);
        txt_sign_desc.setVisibility(View.VISIBLE);
        /*Signo guardado*/
        TextView txt_sign = dialogView.findViewById(R.id.txt_sign);
        txt_sign.setVisibility(View.VISIBLE);
        // Shows the saved sign, or empty text when none has been saved yet.
        txt_sign.setText(myPrefs.getString("zodiac_sign",""));

        /*Boton continuar*/
        Button btn_continue = dialogView.findViewById(R.id.btn_continue);
        btn_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePicker months are zero-based, so adding 1 gives 1 to 12. For example,
                // picking 21 March gives getMonth() 2 and passes (3, 21). The returned sign
                // overwrites whatever was stored.
                prefsEditor.putString("zodiac_sign", ageCalculator.getZodiacSign(date_picker.getMonth() + 1, date_picker.getDayOfMonth(),
                        thisActivity));
                // apply() updates the in-memory value at once and writes to disk in the
                // background, so the click does not block.
                prefsEditor.apply();
                dialog.dismiss();
            }
        });
        // Unlike the welcome flow, closing or continuing leaves the user on this screen.
        dialog.show();
    }
}
