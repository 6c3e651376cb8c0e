/*
 * Mutable holder for the currently loaded rewarded ad; null means none is ready.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class MyRewardVideoAd {

    public RewardedAd rewardVideoAd = null;

    public MyRewardVideoAd(){

    }

    public RewardedAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public void setRewardVideoAd(RewardedAd rewardAd) {
        this.rewardVideoAd = rewardAd;
    }
}
