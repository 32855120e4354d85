package com.noelchew.ncapprating.library;

/**
 * Replacement for the rating prompt library's listener (not served by any registry here): what a
 * user chose in NcAppRating's dialog.
 */
public interface NcAppRatingListener {

    void onShowFeedbackDialog(int numOfTimes);

    void onNoClicked();

    void onCancelClicked();

    void onOpenMarket(int numOfTimes);
}
