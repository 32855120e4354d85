package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google's interstitial ad (AdMob is an outside ad service, not rebuilt). It fetches
 * and shows no ad: loadAd reports a load and show() a close, each posted to the main looper as the
 * real callbacks would come.
 */
public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener = new AdListener();

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(() -> adListener.onAdLoaded());
    }

    public void show() {
        handler.post(() -> adListener.onAdClosed());
    }
}
