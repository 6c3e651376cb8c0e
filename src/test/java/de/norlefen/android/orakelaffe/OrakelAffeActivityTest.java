/*
 * Drives the question screen. A long enough question sent with button1 fills the answer text with
 * the question advice and one of four answers, and it swaps the spacer for the answer area and the
 * next-question button. Then button3 clears both texts and restores the start layout. A question
 * of six characters instead gets the nonsense advice alone.
 */
package de.norlefen.android.orakelaffe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The question screen: type, send, read the answer, next question. */
@RunWith(RobolectricTestRunner.class)
public class OrakelAffeActivityTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own freshly set-up
     * screen.
     */
    private final OrakelAffeActivity screen = Robolectric.setupActivity(OrakelAffeActivity.class);

    private String ask(String question) {
        ((EditText) screen.findViewById(R.id.editText)).setText(question);
        screen.findViewById(R.id.button1).performClick();
        return ((TextView) screen.findViewById(R.id.textView3_Answer)).getText().toString();
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void askTheMonkeyThenNextQuestion() {
        assertEquals(View.GONE, visibility(R.id.answerContainer_layout));
        assertEquals(View.GONE, visibility(R.id.button3_nextQuestion));

        // Twenty-two characters, over the seven up to which AffeLogicTest gives only the nonsense
        // advice.
        String answer = ask("Wird es morgen sonnig?");
        String[] parts = answer.split("\n\n");
        assertEquals(screen.getString(R.string.advice_question), parts[0]);
        // Which of the four answers comes depends on the question's character codes, so any one of
        // them is accepted.
        assertTrue(parts[1], Arrays.asList(screen.getString(R.string.answer_yesclearly), screen.getString(R.string.answer_yes),
                screen.getString(R.string.answer_no), screen.getString(R.string.answer_noclearly)).contains(parts[1]));
        assertEquals(View.VISIBLE, visibility(R.id.answerContainer_layout));
        assertEquals(View.VISIBLE, visibility(R.id.button3_nextQuestion));
        assertEquals(View.GONE, visibility(R.id.dummy_spacer_container));

        screen.findViewById(R.id.button3).performClick();
        assertEquals("", ((EditText) screen.findViewById(R.id.editText)).getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.textView3_Answer)).getText().toString());
        assertEquals(View.GONE, visibility(R.id.answerContainer_layout));
        assertEquals(View.GONE, visibility(R.id.button3_nextQuestion));
        assertEquals(View.VISIBLE, visibility(R.id.button_sendQuestion));
        assertEquals(View.VISIBLE, visibility(R.id.dummy_spacer_container));
    }

    @Test
    public void aShortQuestionGetsTheNonsenseAdvice() {
        // Six characters, so the exact text is a leading newline, the nonsense advice and a blank
        // line, with no answer.
        assertEquals("\n" + screen.getString(R.string.advice_nonsense) + "\n\n", ask("Warum?"));
    }
}
