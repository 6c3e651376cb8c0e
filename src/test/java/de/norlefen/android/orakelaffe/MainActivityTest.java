package de.norlefen.android.orakelaffe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start screen, launched as the manifest's launcher inside the registered StatefulApplication. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsVersionAsksConsentThenLoadsInterstitial() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("v1.1.1", ((TextView) main.findViewById(R.id.startscreen_version)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(main.consentHandler.isConsentObtained());
        assertNotNull(main.myInterstitialAd.getInterstitialAd());
    }
}
