/*
 * Shows the info screen with a banner ad and lets the user reopen the ad consent form. The consent
 * handler is created on the first manageConsent call and kept in a field. Its
 * consentStatusAvailable callback then shows the form or a toast, and later taps use the stored
 * handler directly. Back and the return button both just finish the screen.
 */
package de.norlefen.android.orakelaffe;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import de.norlefen.android.orakelaffe.framework.admob.consent.DragonConsentCallbacks;
import de.norlefen.android.orakelaffe.framework.admob.consent.UMPConsentHandler;
import de.norlefen.android.orakelaffe.framework.admob.utils.AdMobHandler;
import de.norlefen.android.orakelaffe.framework.dialogs.DialogUtil;

public class InfoPageActivity extends AppCompatActivity {
    
    /**
     * Null until the first manageConsent call, then reused so later taps skip creating a new
     * handler and waiting for its callback.
     */
    UMPConsentHandler consentHandler;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_page);
        
        AdMobHandler adMobHandler = AdMobHandler.getInstance(getApplicationContext());
        adMobHandler.displayAd("ca-app-pub-0000000000000000/0000000002", AdSize.LARGE_BANNER, findViewById(R.id.adContainerInfoPage));
    }
    
    public void goBackToOrakel(View v) {
        finish();
    }
    
    @Override
    public void onBackPressed() {
        finish();
    }
    
    /**
     * Both branches apply the same rule: show the form if one is available, otherwise a toast. On
     * the first tap that check waits for the status callback.
     */
    public void manageConsent(View v) {
        
        if (consentHandler != null) {
            if (consentHandler.isConsentFormAvailable()) {
                consentHandler.showForm();
            } else {
                // Show general toast message to user
                DialogUtil.showGeneralToast(getApplicationContext(), R.string.settings_user_consent_not_available);
            }
        } else {
            consentHandler = new UMPConsentHandler(this, getApplicationContext(), new DragonConsentCallbacks() {
                @Override
                public void consentStatusAvailable() {
                    if (consentHandler.isConsentFormAvailable()) {
                        consentHandler.showForm();
                    } else {
                        // Show general toast message to user
                        DialogUtil.showGeneralToast(getApplicationContext(), R.string.settings_user_consent_not_available);
                    }
                }
                
                // Once the form closes or fails, this screen needs no follow-up, so both callbacks
                // stay empty.
                @Override
                public void consentFormFinished() {
                    // nop
                }
                
                @Override
                public void consentFormFailed() {
                    // nop
                }
            });
        }
        
        
    }
}
