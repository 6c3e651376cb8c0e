/*
 * Checks the info page's consent button and its back button. With the form available, the consent
 * button shows the consent form and no toast. With the form marked unavailable, it shows a toast
 * and no new dialog. The back button finishes the page.
 */
package de.norlefen.android.orakelaffe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoPageActivityTest {

    @Test
    public void manageConsentShowsTheFormElseTheToastAndBackCloses() {
        InfoPageActivity page = Robolectric.setupActivity(InfoPageActivity.class);

        page.findViewById(R.id.info_manage_consent).performClick();
        MainActivityTest.idle();
        MainActivityTest.acceptConsentForm();
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Marking the form unavailable sends the same button down its fallback path.
        page.consentHandler.setConsentFormIsAvailable(false);
        // Counts the dialogs before the tap, so the later equality proves the tap opened none.
        int dialogs = ShadowDialog.getShownDialogs().size();
        page.findViewById(R.id.info_manage_consent).performClick();
        MainActivityTest.idle();
        assertEquals(page.getString(R.string.settings_user_consent_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        page.findViewById(R.id.info_back).performClick();
        assertTrue(page.isFinishing());
    }
}
