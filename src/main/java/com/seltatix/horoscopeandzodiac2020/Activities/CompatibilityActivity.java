/*
 * Fills the screen for two signs from the intent extras that
 * FacebookInterstitialAds.goToHoroscopeViewAdCompatibility writes. Both icons and names go
 * straight into their views. GetCompatibility then gets the reading view, the quote's title and
 * message views and a progress dialog, and loads the pair's page into them.
 */
package com.seltatix.horoscopeandzodiac2020.Activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltatix.horoscopeandzodiac2020.Api.GetCompatibility;
import com.seltatix.horoscopeandzodiac2020.R;

/**
 * Shows the love compatibility of the two signs picked in CompatibilityFragment: their icons and
 * names, the reading and the quote, loaded through GetCompatibility.
 */
public class CompatibilityActivity extends AppCompatActivity {

    ProgressDialog progressDialog;
    GetCompatibility getCompatibility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compatibility);

        // The four keys read here are the ones goToHoroscopeViewAdCompatibility puts; getInt reads
        // a missing drawable key as 0.
        Bundle bundle = getIntent().getExtras();
        String sign_1 = bundle.getString("sign_1");
        String sign_2 = bundle.getString("sign_2");

        ImageView img_sign_1 = findViewById(R.id.img_sign_1);
        img_sign_1.setImageResource(bundle.getInt("drawable_1"));
        ImageView img_sign_2 = findViewById(R.id.img_sign_2);
        img_sign_2.setImageResource(bundle.getInt("drawable_2"));
        TextView txt_sign_1 = findViewById(R.id.txt_sign_1);
        txt_sign_1.setText(sign_1);
        TextView txt_sign_2 = findViewById(R.id.txt_sign_2);
        txt_sign_2.setText(sign_2);

        TextView horoscopeText = findViewById(R.id.horoscopeText);
        TextView txt_stars_todaty_title = findViewById(R.id.txt_stars_todaty_title);
        TextView txt_stars_todaty_msg = findViewById(R.id.txt_stars_todaty_msg);

        // The dialog is only built and titled here. GetHoroscopeTest finds it showing while the
        // pair's page loads and closed once the load ends, with or without an error.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.pleaseWait));

        // The page of a pair is named by both signs joined with "-".
        getCompatibility = new GetCompatibility(this, horoscopeText, txt_stars_todaty_title, txt_stars_todaty_msg);
        // For "Aries" and "Leo" the key is "Aries-Leo", and CompatibilityTest expects the reading
        // to begin "Aries y Leo: ".
        getCompatibility.loadDailyHoroscope(sign_1 + "-" + sign_2, progressDialog);
    }
}
