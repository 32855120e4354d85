package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad listener (AdMob is an outside ad service, not rebuilt): the callbacks
 * that InterstitialAd makes.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
