/* Stand-in for the User Messaging Platform (ad consent), which no registry here serves: its form is a plain dialog. */
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation(context);
    }

    /** Answers later, on the main thread: a form while one is available, else a failure. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess, OnConsentFormLoadFailureListener onFailure) {
        ConsentInformation consentInformation = getConsentInformation(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (consentInformation.isConsentFormAvailable()) {
                onSuccess.onConsentFormLoadSuccess(new ConsentForm(consentInformation));
            } else {
                onFailure.onConsentFormLoadFailure(new FormError());
            }
        });
    }
}
