package de.norlefen.android.orakelaffe;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialAd;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialDismissedCallback;
import de.norlefen.android.orakelaffe.framework.admob.consent.DragonConsentCallbacks;
import de.norlefen.android.orakelaffe.framework.admob.consent.UMPConsentHandler;
import de.norlefen.android.orakelaffe.framework.admob.utils.AdMobHandler;

import java.util.Random;

/**
 * This is the start screen. It gathers consent, may load an interstitial, and then moves on to the
 * question screen.
 */
public class MainActivity extends AppCompatActivity implements MyInterstitialDismissedCallback, DragonConsentCallbacks {
    
    /**
     * This is set only when consent was already obtained. It allows a single re-display of the
     * consent form if the interstitial load fails with code 3.
     */
    boolean enforceConsentReRequest = false;
    boolean showAd = false;
    
    UMPConsentHandler consentHandler;
    
    public MyInterstitialAd myInterstitialAd;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        TextView version = findViewById(R.id.startscreen_version);
        version.setText("v" + BuildConfig.VERSION_NAME);
        
        // decide if the user shall get an ad on game start or not
        showAd = showAppStartAds();
        
        // as we need the consent handler in any case let it create
        consentHandler = new UMPConsentHandler(this, getApplicationContext(), this);
    }
    
    /**
     * An ad is shown only on a 55% random draw and only once at least three days have passed since
     * first install.
     */
    public boolean showAppStartAds() {
        
        // this random generator will decide if we do show an ad (55% show - 45% wait)
        Random generator = new Random(System.currentTimeMillis());
        int decider = generator.nextInt(100);
        boolean showInterstitial = decider < 55;
        
        // get timestamp now
        long now = System.currentTimeMillis();
        // get timestamp of installation
        long fromInstallation = 0;
        try {
            fromInstallation = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getApplicationContext().getPackageName(), 0)
                    .firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // fall back to now if the installation time is unavailable
            fromInstallation = System.currentTimeMillis();
        }
        // calculate the difference
        boolean intervalOK = now - fromInstallation >= 259200000; // 259200 sec == 3 days
        
        // then combine these to values and return
        return showInterstitial && intervalOK;
    }
    
    public void startGame(View view) {
        
        
        // The flag is cleared before the form is shown, so the next tap takes the normal path.
        if (myInterstitialAd != null && myInterstitialAd.getLoadErrorCode() == 3 && enforceConsentReRequest) {
            enforceConsentReRequest = false;
            consentHandler.showForm();
        } else {
            // If the ad has not been created yet, because consent is still pending, the game
            // starts without an ad.
            if (showAd && myInterstitialAd != null) {
                AdMobHandler.showInterstitialAd(this, "ca-app-pub-0000000000000000/0000000004", myInterstitialAd, this);
            } else {
                startGame();
            }
        }
    }
    
    public void startGame() {
        Intent gameActivity = new Intent(this, OrakelAffeActivity.class);
        startActivity(gameActivity);
        // finish() removes the start screen, so Back from the game does not return here.
        finish();
    }
    
    @Override
    public void consentStatusAvailable() {
        if (consentHandler.isDialogRequired()) {
            // present the dialog and go on afterward
            consentHandler.showForm();
        } else {
            // consent was already obtained: allow showing the form again on start if the ad load fails
            if (consentHandler.isConsentObtained()) {
                // inform about the enforcement
                enforceConsentReRequest = true;
            }
            // go on with interstitial ad load
            applyInterstitialAd();
        }
    }
    
    @Override
    public void consentFormFinished() {
        // start interstitial loading
        applyInterstitialAd();
    }
    
    @Override
    public void consentFormFailed() {
        // as the form was not shown make interstitial ad load
        applyInterstitialAd();
    }
    
    /**
     * A new holder is created on every call, and it replaces any earlier one.
     */
    private void applyInterstitialAd() {
        myInterstitialAd = new MyInterstitialAd();
        AdMobHandler.loadInterstitialAd(this, "ca-app-pub-0000000000000000/0000000004", myInterstitialAd);
    }
    
    @Override
    public void onInterstitialDismissed() {
        startGame();
    }
    
    // in case the ad can not be shown
    @Override
    public void onInterstitialAdFailedToShowFullScreenContent() {
        // go ahead
        startGame();
    }
}
