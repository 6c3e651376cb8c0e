/*
 * Receives the earned reward when a rewarded video closes.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MyRewardVideoAdEarningCallback {

    void onRewardVideoClosed(RewardItem reward);
}
