/*
 * Load callback that stores a loaded rewarded ad in the shared holder, or clears it when loading
 * fails.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class MyRewardVideoAdLoadCallback extends RewardedAdLoadCallback {

    MyRewardVideoAd targetAd;

    public MyRewardVideoAdLoadCallback(MyRewardVideoAd targetAd){
        this.targetAd = targetAd;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        this.targetAd.setRewardVideoAd(rewardedAd);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Unlike the interstitial version, no error code is kept.
        this.targetAd.setRewardVideoAd(null);
    }
}
