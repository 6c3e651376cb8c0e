/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows no real ads and asks nothing of any network. */
package com.google.android.gms.ads;

public class AdError {

    private final int code;

    public AdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
