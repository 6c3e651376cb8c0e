/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows no real ads and asks nothing of any network. */
package com.google.android.gms.ads.rewarded;

/** The reward a user earns by watching a rewarded ad to its end. */
public class RewardItem {
}
