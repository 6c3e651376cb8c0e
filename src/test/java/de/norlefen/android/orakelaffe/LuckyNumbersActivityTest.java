/*
 * Opens the lucky-numbers screen twice and checks its answer text: a heading, a blank line, then
 * six distinct comma-separated numbers from 1 to 48, identical on both openings.
 */
package de.norlefen.android.orakelaffe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class LuckyNumbersActivityTest {

    private static String open() {
        LuckyNumbersActivity screen = Robolectric.setupActivity(LuckyNumbersActivity.class);
        return ((TextView) screen.findViewById(R.id.textView3_Answer)).getText().toString();
    }

    @Test
    public void sixDifferentNumbersFromOneTo48TheSameAllDay() {
        String shown = open();
        // parts[0] is the heading and parts[1] the list, e.g. "3, 17, 22, 30, 41, 48".
        String[] parts = shown.split("\n\n");
        assertEquals("Deine Glückszahlen für heute:", parts[0]);

        Set<Integer> numbers = new HashSet<>();
        for (String number : parts[1].split(", ")) {
            int n = Integer.parseInt(number);
            assertTrue(shown, n >= 1 && n <= 48);
            numbers.add(n);
        }
        // The set drops repeats, so a size of six means six different values were shown.
        assertEquals(shown, 6, numbers.size());
        // A second fresh screen must give the same text, so the draw does not change between
        // launches.
        assertEquals(shown, open());
    }
}
