package com.seltatix.horoscopeandzodiac2020.Util;

import android.app.Activity;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.seltatix.horoscopeandzodiac2020.Activities.CompatibilityActivity;
import com.seltatix.horoscopeandzodiac2020.Activities.DetailsActivity;

/**
 * The screens' way from one to the next. Facebook's interstitial ad would show before each step;
 * it is an outside ad service and is not shown here, so every step goes straight on.
 */
public class FacebookInterstitialAds {

    /**
     * Opens cls and finishes the caller, so Back does not return to it.
     */
    public static void goToClass(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
        activity.finish();
    }

    /**
     * Opens DetailsActivity for one sign: "drawable" is its icon, "type" the category.
     */
    public static void goToHoroscopeViewAd(Activity activity, int drawableId, String sign, String type) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("drawable", drawableId);
        intent.putExtra("sign", sign);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public void goToHoroscopeViewAdCompatibility(Activity activity, int img_1, int img_2, String sign_1, String sign_2) {
        Intent intent = new Intent(activity, CompatibilityActivity.class);
        intent.putExtra("drawable_1", img_1);
        intent.putExtra("drawable_2", img_2);
        intent.putExtra("sign_1", sign_1);
        intent.putExtra("sign_2", sign_2);
        activity.startActivity(intent);
    }

    public void goToSpeakText(Activity activity, TextToSpeech tts, String text) {
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "horoscope");
    }
}
