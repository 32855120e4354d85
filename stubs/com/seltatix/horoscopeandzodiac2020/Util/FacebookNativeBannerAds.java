package com.seltatix.horoscopeandzodiac2020.Util;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the Facebook Audience Network native banner, an outside ad service that is not
 * rebuilt: it loads and shows no ad.
 */
public class FacebookNativeBannerAds {

    public static void loadNativeAd(Activity activity, View view) {
    }
}
