package com.noelchew.ncapprating.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

/**
 * Replacement for the rating prompt library (not served by any registry here). It counts the
 * app's launches in SharedPreferences and, when due, asks for a rating in a dialog.
 */
public class NcAppRating {

    private final Activity activity;
    private final NcAppRatingConfig config;
    private final SharedPreferences prefs;

    public NcAppRating(Activity activity, NcAppRatingConfig config) {
        this.activity = activity;
        this.config = config;
        this.prefs = activity.getSharedPreferences("nc_app_rating", Context.MODE_PRIVATE);
    }

    /**
     * Counts this launch. The dialog is due once the launches reach the first number of the
     * config, and after "later" once the second number of launches more have passed. "Not now" and
     * a sent rating end the asking.
     */
    public void showRateDialogIfNeeded() {
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).apply();
        int laterAt = prefs.getInt("later_at", -1);
        boolean due = laterAt < 0 ? launches >= config.launchesBeforeFirstPrompt
                : launches - laterAt >= config.launchesBetweenPrompts;
        if (due && !prefs.getBoolean("done", false)) {
            showRateDialog(launches);
        }
    }

    private void showRateDialog(final int launches) {
        final int timesShown = prefs.getInt("times_shown", 0) + 1;
        prefs.edit().putInt("times_shown", timesShown).apply();
        final NcAppRatingListener listener = config.listener;

        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        // Wrapped, because a RatingBar as wide as the dialog draws more stars than it has.
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));

        new AlertDialog.Builder(activity)
                .setTitle(config.title)
                .setMessage(config.message)
                .setView(frame)
                .setPositiveButton(config.yesButtonText, (dialog, which) -> {
                    prefs.edit().putBoolean("done", true).apply();
                    if (ratingBar.getRating() >= config.minRatingForMarket) {
                        listener.onOpenMarket(timesShown);
                    } else {
                        listener.onShowFeedbackDialog(timesShown);
                    }
                })
                .setNegativeButton(config.noButtonText, (dialog, which) -> {
                    prefs.edit().putBoolean("done", true).apply();
                    listener.onNoClicked();
                })
                .setNeutralButton(config.cancelButtonText, (dialog, which) -> {
                    prefs.edit().putInt("later_at", launches).apply();
                    listener.onCancelClicked();
                })
                .show();
    }
}
