/*
 * Handles a rewarded ad's full-screen lifecycle and its reward event. It clears the holder when
 * the ad shows and remembers any reward earned. On dismissal it starts loading a new ad into the
 * same holder and passes the remembered reward to the listener.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class MyRewardVideoFullScreenContentCallback extends FullScreenContentCallback implements OnUserEarnedRewardListener {

    MyRewardVideoAd targetAd;
    /**
     * This is used as the ad unit ID for the rewarded reload.
     */
    String interAdId;
    Context context;
    MyRewardVideoAdEarningCallback callback = null;
    /**
     * This stays null if no reward was earned, and the listener then receives null.
     */
    RewardItem rewardItem = null;

    public MyRewardVideoFullScreenContentCallback(MyRewardVideoAd targetAd, String interAdId, Context context, MyRewardVideoAdEarningCallback callback){
        this.targetAd = targetAd;
        this.interAdId = interAdId;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The reload result reaches targetAd through MyRewardVideoAdLoadCallback.
        RewardedAd.load(
                context, interAdId, adRequest, new MyRewardVideoAdLoadCallback(targetAd));

        if(callback != null){
            callback.onRewardVideoClosed(rewardItem);
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The holder is cleared when shown, so the same ad is not shown again.
        targetAd.setRewardVideoAd(null);
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // This is stored for use at dismissal rather than reported right away.
        this.rewardItem = rewardItem;
    }
}
