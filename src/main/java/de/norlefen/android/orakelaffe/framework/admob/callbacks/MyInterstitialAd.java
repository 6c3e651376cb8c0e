/*
 * Mutable holder shared by the callbacks. It carries the current loaded interstitial and the last
 * load error code.
 */
package de.norlefen.android.orakelaffe.framework.admob.callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MyInterstitialAd {

    /**
     * Null means no ad is ready, either because none has loaded yet or because it was already
     * shown.
     */
    public InterstitialAd interstitialAd = null;
    public int loadErrorCode;

    public MyInterstitialAd(){
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public int getLoadErrorCode() {
        return loadErrorCode;
    }

    public void setLoadErrorCode(int loadErrorCode) {
        this.loadErrorCode = loadErrorCode;
    }
}
