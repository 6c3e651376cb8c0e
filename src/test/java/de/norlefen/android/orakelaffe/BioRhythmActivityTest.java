/*
 * Drives the biorhythm screen end to end under Robolectric. A first visit shows the alternative
 * panel, and the birthdate button opens a date picker preset to eighteen years back. Confirming a
 * birthday 48 days ago switches to the rhythm panel, with values, trend icons and the date in
 * dd.MM.yyyy. The same pick must land in the "gameState" entry of the "saveGame" preferences and
 * read back through GameStateHandler. A fresh screen then shows that date and presets its picker
 * to it.
 */
package de.norlefen.android.orakelaffe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import de.norlefen.android.orakelaffe.framework.persistence.GameStateHandler;

@RunWith(RobolectricTestRunner.class)
public class BioRhythmActivityTest {

    /**
     * Clicks the birthdate button and takes the picker from the most recent dialog, so it relies
     * on the click showing a DatePickerDialog at once.
     */
    private static DatePicker openPicker(BioRhythmActivity screen) {
        screen.findViewById(R.id.button_pick_birthdate).performClick();
        return ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
    }

    /**
     * Calendar and DatePicker both count months from zero, so no offset is needed here.
     */
    private static void assertPickerAt(DatePicker picker, Calendar day) {
        assertEquals(day.get(Calendar.YEAR), picker.getYear());
        assertEquals(day.get(Calendar.MONTH), picker.getMonth());
        assertEquals(day.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
    }

    private static String text(BioRhythmActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertIcon(BioRhythmActivity screen, int expectedDrawable, int imageView) {
        // Each load of a resource yields a new Drawable object, so the shared ConstantState is
        // compared instead of the drawables themselves.
        assertEquals(screen.getDrawable(expectedDrawable).getConstantState(),
                ((ImageView) screen.findViewById(imageView)).getDrawable().getConstantState());
    }

    @Test
    public void pickedBirthdateShowsTheRhythmAndIsRemembered() {
        BioRhythmActivity screen = Robolectric.setupActivity(BioRhythmActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.biorhythm_display_alternative).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.biorhythm_display).getVisibility());

        Calendar eighteenYearsBack = Calendar.getInstance();
        eighteenYearsBack.add(Calendar.YEAR, -18);
        DatePicker picker = openPicker(screen);
        assertPickerAt(picker, eighteenYearsBack);

        // 48 days old: physical 2 days into its 23-day cycle and rising, emotional 20 of 28 and
        // intellectual 15 of 33, both falling
        Calendar birthday = Calendar.getInstance();
        birthday.add(Calendar.DAY_OF_MONTH, -48);
        picker.updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the positive click left queued on the main looper, so the screen has updated
        // before the checks.
        shadowOf(getMainLooper()).idle();

        // Calendar.MONTH counts from zero, hence the +1; day and month are zero-padded to two
        // digits.
        String shownDate = String.format("%02d.%02d.%d", birthday.get(Calendar.DAY_OF_MONTH), birthday.get(Calendar.MONTH) + 1, birthday.get(Calendar.YEAR));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.biorhythm_display).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.biorhythm_display_alternative).getVisibility());
        assertEquals(shownDate, text(screen, R.id.myBirthdayText));
        // 100 × sin(2π·2/23) ≈ 51.96 is shown as 52; likewise 100 × sin(2π·20/28) ≈ -97.49 gives
        // -97 and 100 × sin(2π·15/33) ≈ 28.17 gives 28.
        assertEquals("52", text(screen, R.id.bio_stats_physical));
        assertEquals("-97", text(screen, R.id.bio_stats_emotional));
        assertEquals("28", text(screen, R.id.bio_stats_intellectual));
        assertIcon(screen, R.drawable.trend_up, R.id.trend_physical);
        assertIcon(screen, R.drawable.trend_down, R.id.trend_emotional);
        assertIcon(screen, R.drawable.trend_down, R.id.trend_intellectual);

        assertNotNull(RuntimeEnvironment.getApplication().getSharedPreferences("saveGame", Context.MODE_PRIVATE).getString("gameState", null));
        // %1$t reuses the one Date argument for day, month and four-digit year, giving the same
        // dd.MM.yyyy form as the screen.
        assertEquals(shownDate, String.format("%1$td.%1$tm.%1$tY",
                new GameStateHandler(RuntimeEnvironment.getApplication()).loadGameState().getSavedBirthdate()));

        // A new screen instance has only the saved state to go on, so matching text and picker
        // prove the birthday was restored.
        BioRhythmActivity nextVisit = Robolectric.setupActivity(BioRhythmActivity.class);
        assertEquals(shownDate, text(nextVisit, R.id.myBirthdayText));
        assertPickerAt(openPicker(nextVisit), birthday);
    }
}
