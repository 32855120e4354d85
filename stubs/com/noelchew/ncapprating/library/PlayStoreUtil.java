package com.noelchew.ncapprating.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Replacement for the rating prompt library's store helper (not served by any registry here).
 */
public class PlayStoreUtil {

    /**
     * Opens this app's page in the store.
     */
    public static void rateUs(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
