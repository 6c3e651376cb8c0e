/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: shows no real ads and asks nothing of any network. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /** Code of a request without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code) {
        super(code);
    }
}
