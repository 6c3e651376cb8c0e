/* Stand-in for the User Messaging Platform (ad consent), which no registry here serves: its form is a plain dialog. */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/** A plain dialog whose one button records the consent as obtained. */
public class ConsentForm {

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        new AlertDialog.Builder(activity)
                .setTitle("Werbung und Daten")
                .setMessage("Diese App zeigt Werbung. Stimmst du der Verarbeitung deiner Daten dafür zu?")
                .setCancelable(false)
                .setPositiveButton("Zustimmen", (dialog, which) -> {
                    consentInformation.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
                    onDismissed.onConsentFormDismissed(null);
                })
                .show();
    }
}
