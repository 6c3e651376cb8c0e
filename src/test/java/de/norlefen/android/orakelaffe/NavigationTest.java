/*
 * Checks each navigation button on the question, lucky-numbers and biorhythm screens, each time on
 * a freshly built screen. It records which screen the tap starts and whether the current one
 * finishes. The question screen never finishes. The other two finish when going to the question
 * screen or to each other. They stay open when opening the info page or when tapping their own
 * button, which starts nothing.
 */
package de.norlefen.android.orakelaffe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigation buttons that the question, lucky-numbers and biorhythm screens share. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Taps a navigation button on a fresh screen; returns the screen it opened, or null, and whether it closed. */
    private static String tap(Class<? extends Activity> screenClass, int button, boolean closes) {
        Activity screen = Robolectric.setupActivity(screenClass);
        screen.findViewById(button).performClick();
        // Checked before reading the intent, so a wrong close state fails even when the started
        // screen is right.
        assertEquals(closes, screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void questionScreenReachesTheOthers() {
        assertNull(tap(OrakelAffeActivity.class, R.id.nav_question, false));
        assertEquals(LuckyNumbersActivity.class.getName(), tap(OrakelAffeActivity.class, R.id.nav_luckynumbers, false));
        assertEquals(BioRhythmActivity.class.getName(), tap(OrakelAffeActivity.class, R.id.nav_biorhythm, false));
        assertEquals(InfoPageActivity.class.getName(), tap(OrakelAffeActivity.class, R.id.nav_info, false));
    }

    @Test
    public void luckyNumbersAndBiorhythmScreensReachTheOthers() {
        // Going to the question screen starts no new activity; the lucky-numbers screen only
        // finishes.
        assertNull(tap(LuckyNumbersActivity.class, R.id.nav_question, true));
        assertNull(tap(LuckyNumbersActivity.class, R.id.nav_luckynumbers, false));
        assertEquals(BioRhythmActivity.class.getName(), tap(LuckyNumbersActivity.class, R.id.nav_biorhythm, true));
        assertEquals(InfoPageActivity.class.getName(), tap(LuckyNumbersActivity.class, R.id.nav_info, false));

        assertNull(tap(BioRhythmActivity.class, R.id.nav_question, true));
        assertEquals(LuckyNumbersActivity.class.getName(), tap(BioRhythmActivity.class, R.id.nav_luckynumbers, true));
        assertNull(tap(BioRhythmActivity.class, R.id.nav_biorhythm, false));
        assertEquals(InfoPageActivity.class.getName(), tap(BioRhythmActivity.class, R.id.nav_info, false));
    }
}
