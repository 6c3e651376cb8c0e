/* Stand-in for the User Messaging Platform (ad consent), which no registry here serves: its form is a plain dialog. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The consent status, kept in a preferences file of its own so that it lasts across starts. An
 * update turns an unknown status into a required one; from then on a form is available.
 */
public class ConsentInformation {

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static final String STATUS = "consentStatus";

    private final SharedPreferences store;

    ConsentInformation(Context context) {
        store = context.getApplicationContext().getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
    }

    /** Answers later, on the main thread; fails while the device has no network connection. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connectivity.getActiveNetworkInfo() == null) {
                onFailure.onConsentInfoUpdateFailure(new FormError());
                return;
            }
            if (getConsentStatus() == ConsentStatus.UNKNOWN) {
                setConsentStatus(ConsentStatus.REQUIRED);
            }
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return store.getInt(STATUS, ConsentStatus.UNKNOWN);
    }

    public boolean isConsentFormAvailable() {
        return getConsentStatus() != ConsentStatus.UNKNOWN;
    }

    public void reset() {
        setConsentStatus(ConsentStatus.UNKNOWN);
    }

    void setConsentStatus(int status) {
        store.edit().putInt(STATUS, status).apply();
    }
}
