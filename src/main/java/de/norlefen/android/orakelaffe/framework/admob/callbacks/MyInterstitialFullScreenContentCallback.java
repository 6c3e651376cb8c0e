/*
 * Reacts to an interstitial's full-screen lifecycle. It clears the shared holder once the ad
 * shows. After dismissal it loads a fresh ad into the same holder and then tells the optional
 * listener.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MyInterstitialFullScreenContentCallback extends FullScreenContentCallback {

    MyInterstitialAd targetAd;
    String interAdId;
    Context context;
    /**
     * This is null with the three-argument constructor, and then no listener is notified.
     */
    MyInterstitialDismissedCallback callback = null;

    public MyInterstitialFullScreenContentCallback(MyInterstitialAd targetAd, String interAdId, Context context){
        this.targetAd = targetAd;
        this.interAdId = interAdId;
        this.context = context;
    }

    public MyInterstitialFullScreenContentCallback(MyInterstitialAd targetAd, String interAdId, Context context, MyInterstitialDismissedCallback callback){
        this.targetAd = targetAd;
        this.interAdId = interAdId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The new ad arrives later through MyInterstitialAdLoadCallback into the same holder.
        InterstitialAd.load(
                context, interAdId, adRequest, new MyInterstitialAdLoadCallback(targetAd));

        if(callback != null){
            callback.onInterstitialDismissed();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Nothing is reloaded here; the holder still keeps the ad that failed to show.
        if(callback != null){
            callback.onInterstitialAdFailedToShowFullScreenContent();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The holder is cleared once the ad is shown, so the same ad object cannot be shown twice.
        targetAd.setInterstitialAd(null);
    }
}
