package com.noelchew.ncapprating.library;

/**
 * Replacement for the rating prompt library's settings (not served by any registry here): when
 * NcAppRating asks, what its dialog says, and from which rating on it sends a user to the store.
 */
public class NcAppRatingConfig {

    final int launchesBeforeFirstPrompt;
    final int launchesBetweenPrompts;
    final int minRatingForMarket;
    final NcAppRatingListener listener;
    int title;
    int message;
    int yesButtonText;
    int noButtonText;
    int cancelButtonText;

    public NcAppRatingConfig(int launchesBeforeFirstPrompt, int launchesBetweenPrompts, int minRatingForMarket,
                             NcAppRatingListener listener) {
        this.launchesBeforeFirstPrompt = launchesBeforeFirstPrompt;
        this.launchesBetweenPrompts = launchesBetweenPrompts;
        this.minRatingForMarket = minRatingForMarket;
        this.listener = listener;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public void setYesButtonText(int yesButtonText) {
        this.yesButtonText = yesButtonText;
    }

    public void setNoButtonText(int noButtonText) {
        this.noButtonText = noButtonText;
    }

    public void setCancelButtonText(int cancelButtonText) {
        this.cancelButtonText = cancelButtonText;
    }
}
