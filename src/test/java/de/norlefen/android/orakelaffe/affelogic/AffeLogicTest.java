/*
 * Pins down the answer rules of OrakelAffeLogic and BiorhythmLogic with worked values.
 * fragDenAffen picks among four answers by the sine of the text's character-code sum, taken modulo
 * 360. affeControl adds advice according to its mode and rejects questions of seven characters or
 * fewer. getBiorhythm swings between -100 and 100 over cycles of 23, 28 and 33 days counted back
 * from today.
 */
package de.norlefen.android.orakelaffe.affelogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

import de.norlefen.android.orakelaffe.R;

@RunWith(RobolectricTestRunner.class)
public class AffeLogicTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final OrakelAffeLogic logic = new OrakelAffeLogic();

    /** A text whose character codes sum to the given value. */
    private String answerFor(int codeSum) {
        return logic.fragDenAffen(String.valueOf((char) codeSum), context);
    }

    @Test
    public void answerThresholdsOnTheSineOfTheCodeSum() {
        assertEquals(context.getString(R.string.answer_yesclearly), answerFor(1));   // sin 1 = 0.84
        assertEquals(context.getString(R.string.answer_yes), answerFor(3));          // 0.14
        assertEquals(context.getString(R.string.answer_no), answerFor(0));           // 0 is not above 0
        assertEquals(context.getString(R.string.answer_no), answerFor(4));           // -0.76
        assertEquals(context.getString(R.string.answer_noclearly), answerFor(5));    // -0.96
        assertEquals(answerFor(361), answerFor(1));                                 // modulo 360
    }

    @Test
    public void questionsOfSevenCharactersOrFewerGetTheNonsenseAdvice() {
        String nonsense = "\n" + context.getString(R.string.advice_nonsense) + "\n\n";
        assertEquals(nonsense, logic.affeControl(0, "1234567", context));
        // A null question is treated like a short one.
        assertEquals(nonsense, logic.affeControl(0, null, context));
        // Eight characters pass: the result is the question advice, a blank line, then exactly
        // fragDenAffen's answer for the same text.
        assertEquals(context.getString(R.string.advice_question) + "\n\n" + logic.fragDenAffen("12345678", context),
                logic.affeControl(0, "12345678", context));
    }

    @Test
    public void modeOneGivesLuckyNumbersAndModeTwoTheEmotionAnswer() {
        // Mode 1 ignores the question and appends fragDenAffenNachZahlen.
        String lucky = logic.affeControl(1, "ignored question", context);
        assertEquals(context.getString(R.string.advice_luckynumbers) + "\n\n" + logic.fragDenAffenNachZahlen(), lucky);

        // "00" sums to 96, sin 96 = 0.98
        assertEquals(context.getString(R.string.advice_emotioninput) + "\n\n" + context.getString(R.string.answer_yesclearly),
                logic.affeControl(2, "ignored question", context));
    }

    private static Date daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day.getTime();
    }

    @Test
    public void biorhythmCyclesOf23_28And33Days() {
        // The physical value at 0 and at 23 days is 0; the 1e-9 tolerance absorbs the sine's
        // rounding at whole cycles.
        assertEquals(0, BiorhythmLogic.getBiorhythm(daysAgo(0), BiorhythmLogic.BIO_VALUE_PHYSICAL, false), 1e-9);
        assertEquals(0, BiorhythmLogic.getBiorhythm(daysAgo(23), BiorhythmLogic.BIO_VALUE_PHYSICAL, false), 1e-9);
        // 7 days is a quarter of the 28-day cycle, sine 1, giving 100; 21 days is three quarters,
        // giving -100.
        assertEquals(100, BiorhythmLogic.getBiorhythm(daysAgo(7), BiorhythmLogic.BIO_VALUE_EMOTIONAL, false), 1e-9);
        assertEquals(-100, BiorhythmLogic.getBiorhythm(daysAgo(21), BiorhythmLogic.BIO_VALUE_EMOTIONAL, false), 1e-9);
        assertEquals(0, BiorhythmLogic.getBiorhythm(daysAgo(33), BiorhythmLogic.BIO_VALUE_INTELLECTUAL, false), 1e-9);
        // 8 of 33 days is 0.242 of the cycle, and 100 × sin(1.523) ≈ 99.89, just short of the
        // peak.
        assertTrue(BiorhythmLogic.getBiorhythm(daysAgo(8), BiorhythmLogic.BIO_VALUE_INTELLECTUAL, false) > 99);
        // the flag steps one day back
        assertEquals(BiorhythmLogic.getBiorhythm(daysAgo(6), BiorhythmLogic.BIO_VALUE_EMOTIONAL, false),
                BiorhythmLogic.getBiorhythm(daysAgo(7), BiorhythmLogic.BIO_VALUE_EMOTIONAL, true), 1e-9);
        // Type 4 yields exactly 0, hence the zero tolerance.
        assertEquals(0, BiorhythmLogic.getBiorhythm(daysAgo(5), 4, false), 0);
    }
}
