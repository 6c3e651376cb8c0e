/*
 * Exercises the start screen under Robolectric. It covers the version label, the consent form that
 * arrives once the main looper idles, and the interstitial that follows consent or a failed
 * consent update. It also covers what tapping start does when an ad is due, not due, missing, or
 * replaced by a renewed consent request. Queued work is run with idle, and the form is accepted
 * through its positive button; InfoPageActivityTest reuses these two helpers. Consent given in one
 * launch carries over to the next launch in the same test, which is why later launches expect no
 * form.
 */
package de.norlefen.android.orakelaffe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialAd;
import de.norlefen.android.orakelaffe.framework.admob.callbacks.MyInterstitialAdLoadCallback;

/** The start screen, launched as the manifest's launcher inside the registered StatefulApplication. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the newest dialog is showing, then accepts it and idles so whatever the
     * acceptance queued has run.
     */
    static void acceptConsentForm() {
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        ((AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Launches the start screen, accepts the consent form if it comes, and waits for the ad. */
    private static MainActivity startWithConsent(boolean formExpected) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();
        if (formExpected) {
            acceptConsentForm();
        }
        return main;
    }

    /** Taps start and returns the class name of the screen it opened, or null. */
    private static String tapStart(MainActivity main) {
        main.findViewById(R.id.startscreen_start).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity consumes the recorded intent, so each tap is judged only by the
        // screen it started itself.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void startShowsVersionAsksConsentThenLoadsInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("v1.1.1", ((TextView) main.findViewById(R.id.startscreen_version)).getText().toString());
        // Before the looper runs, neither consent nor the ad has been handled.
        assertNull(main.myInterstitialAd);

        idle();
        acceptConsentForm();

        assertTrue(main.consentHandler.isConsentObtained());
        assertNotNull(main.myInterstitialAd.getInterstitialAd());
    }

    @Test
    public void withoutNetworkTheFailedConsentUpdateStillLeadsToTheInterstitial() {
        // With no active network the consent update cannot succeed, yet the ad must still be
        // requested.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        idle();

        assertNotNull(main.myInterstitialAd.getInterstitialAd());
    }

    @Test
    public void startGameShowsTheDueAdAndItsDismissalOpensTheQuestionScreen() {
        MainActivity main = startWithConsent(true);
        // Forces an ad to be due on this tap.
        main.showAd = true;
        InterstitialAd loaded = main.myInterstitialAd.getInterstitialAd();

        assertEquals(OrakelAffeActivity.class.getName(), tapStart(main));
        assertTrue(main.isFinishing());
        // the shown ad was taken from the holder and the next one loaded on dismissal
        assertNotNull(main.myInterstitialAd.getInterstitialAd());
        // A different object proves a new ad was loaded rather than the shown one kept.
        assertNotSame(loaded, main.myInterstitialAd.getInterstitialAd());
    }

    @Test
    public void startGameGoesOnWithoutAnAdOrWhenTheShowFails() {
        MainActivity noAdDue = startWithConsent(true);
        noAdDue.showAd = false;
        assertEquals(OrakelAffeActivity.class.getName(), tapStart(noAdDue));

        // Consent from the first launch persists, so this launch shows no form.
        MainActivity noAdLoaded = startWithConsent(false);
        noAdLoaded.showAd = true;
        // An empty holder means no ad is ready although one is due.
        noAdLoaded.myInterstitialAd = new MyInterstitialAd();
        assertEquals(OrakelAffeActivity.class.getName(), tapStart(noAdLoaded));
    }

    @Test
    public void loadErrorThreeWithConsentObtainedShowsTheFormOnceInstead() {
        startWithConsent(true);
        MainActivity main = startWithConsent(false);
        // The second launch, after consent was already obtained, is flagged to ask again.
        assertTrue(main.enforceConsentReRequest);

        // Feeds a load failure with code 3 straight into a callback on the screen's holder, which
        // leaves the holder without an ad.
        new MyInterstitialAdLoadCallback(main.myInterstitialAd).onAdFailedToLoad(new LoadAdError(3));
        assertNull(main.myInterstitialAd.getInterstitialAd());

        Dialog before = ShadowDialog.getLatestDialog();
        // With that flag and no ad, start opens no screen and shows a new dialog instead, which is
        // then accepted as the consent form.
        assertNull(tapStart(main));
        assertFalse(ShadowDialog.getLatestDialog() == before);
        acceptConsentForm();

        // After the form, a tap with no ad due proceeds normally.
        main.showAd = false;
        assertEquals(OrakelAffeActivity.class.getName(), tapStart(main));
    }
}
