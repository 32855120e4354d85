package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request (AdMob is an outside ad service, not rebuilt); it carries
 * nothing.
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
