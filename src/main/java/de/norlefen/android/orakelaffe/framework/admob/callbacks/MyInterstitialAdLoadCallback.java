/*
 * Load callback that writes its result into a shared MyInterstitialAd holder. Readers check that
 * holder for a usable ad.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MyInterstitialAdLoadCallback extends InterstitialAdLoadCallback {

    MyInterstitialAd targetAd;

    public MyInterstitialAdLoadCallback(MyInterstitialAd targetAd){
        this.targetAd = targetAd;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // A successful load does not clear loadErrorCode, so an older failure code may remain.
        this.targetAd.setInterstitialAd(interstitialAd);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        this.targetAd.setLoadErrorCode(loadAdError.getCode());
        // The ad is cleared on failure so callers do not show a stale one.
        this.targetAd.setInterstitialAd(null);
    }
}
