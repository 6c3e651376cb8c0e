/*
 * Notified after an interstitial closes or fails to show.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

public interface MyInterstitialDismissedCallback {

    public void onInterstitialDismissed();
    public void onInterstitialAdFailedToShowFullScreenContent();
}
