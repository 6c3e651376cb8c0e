/*
 * Runs the question screen. The user types a question, sendQuestion gets an answer from
 * OrakelAffeLogic with mode 0 and shows it, and nextQuestionAction clears both texts for the next
 * question. Three helpers toggle the same four layout blocks (answer container, send and next
 * buttons, and a spacer) between the asking and answered states. Unlike the other screens, the
 * lucky number, biorhythm and info actions start their screens without finishing this one, so back
 * returns here.
 */
package de.norlefen.android.orakelaffe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import de.norlefen.android.orakelaffe.affelogic.OrakelAffeLogic;
import de.norlefen.android.orakelaffe.framework.admob.utils.AdMobHandler;

public class OrakelAffeActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_orakel_affe);
		
		// Runs before the ad request, so the layout starts in the asking state with the answer
		// hidden.
		initScreen();
		AdMobHandler adMobHandler = AdMobHandler.getInstance(getApplicationContext());
		adMobHandler.displayAd("ca-app-pub-0000000000000000/0000000005", AdSize.LARGE_BANNER, findViewById(R.id.adMobContainer));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without adding any items.
		return true;
	}
	
	public void sendQuestion(View v) {
		
		// Gather user question
		EditText eTextView = findViewById(R.id.editText); 			
		String question = eTextView.getText().toString();
		
		// Release keyboard so the user will see the answer
		View view = this.getCurrentFocus();
	    // getCurrentFocus returns null when no view has focus, and then there is no window token
	    // to hide the keyboard from.
	    if (view != null) {
	        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	    }
				
		OrakelAffeLogic somelogic = new OrakelAffeLogic();
		// The question text is passed exactly as typed, with no trimming or empty check here.
		String gameAnswer = somelogic.affeControl(0, question, getApplicationContext());
		
		((TextView) findViewById(R.id.textView3_Answer)).setText(gameAnswer);
		findViewById(R.id.answerContainer_layout).setVisibility(View.VISIBLE);
		
		// Also shows the next question button and hides the spacer; the answer container was
		// already made visible above.
		showAnswer();
	}

	/**
	 * Sets the asking state: answer and next button hidden, send button and spacer shown.
	 * resetFieldsClear sets the same states and also empties the texts.
	 */
	public void initScreen() {
		
		LinearLayout answerContainer = findViewById(R.id.answerContainer_layout);
		LinearLayout sendQuestion    = findViewById(R.id.button_sendQuestion);
		LinearLayout nextQuestion    = findViewById(R.id.button3_nextQuestion);
		LinearLayout dummySpacer     = findViewById(R.id.dummy_spacer_container);
		
		answerContainer.setVisibility(View.GONE);
		sendQuestion.setVisibility(View.VISIBLE);
		nextQuestion.setVisibility(View.GONE);
		dummySpacer.setVisibility(View.VISIBLE);
	}

	private void showAnswer() {
		
		LinearLayout answerContainer = findViewById(R.id.answerContainer_layout);
		LinearLayout sendQuestion    = findViewById(R.id.button_sendQuestion);
		LinearLayout nextQuestion    = findViewById(R.id.button3_nextQuestion);
		LinearLayout dummySpacer     = findViewById(R.id.dummy_spacer_container);
		
		answerContainer.setVisibility(View.VISIBLE);
		sendQuestion.setVisibility(View.VISIBLE);
		nextQuestion.setVisibility(View.VISIBLE);
		dummySpacer.setVisibility(View.GONE);
		
    }

	public void nextQuestionAction(View v) {
		
		// Returns to the asking state and empties both the question and the answer text.
		resetFieldsClear();
	}

	private void resetFieldsClear() {
		
		LinearLayout answerContainer = findViewById(R.id.answerContainer_layout);
		LinearLayout sendQuestion    = findViewById(R.id.button_sendQuestion);
		LinearLayout nextQuestion    = findViewById(R.id.button3_nextQuestion);
		LinearLayout dummySpacer     = findViewById(R.id.dummy_spacer_container);
		
		answerContainer.setVisibility(View.GONE);
		sendQuestion.setVisibility(View.VISIBLE);
		nextQuestion.setVisibility(View.GONE);
		dummySpacer.setVisibility(View.VISIBLE);
		
		((TextView)findViewById(R.id.editText)).setText("");
		((TextView)findViewById(R.id.textView3_Answer)).setText("");
    }

	private void showClearInput() {
		
		LinearLayout lLayout = findViewById(R.id.button1bg);
		Button buttonReset = findViewById(R.id.button1);
		try {
			lLayout.setBackgroundResource(R.drawable.button_sphere_on);
		} catch (Exception e) {
			buttonReset.setTextColor(Color.parseColor("#ffff00"));
			System.gc();
		}
		
		LinearLayout nextQLayout = findViewById(R.id.button3_nextQuestion);
		nextQLayout.setVisibility(View.VISIBLE);
			
	}

	/**
	 * Left empty here, while the other screens finish themselves on this action.
	 */
	public void fragDenAffenAction(View view) {
		// nop
	}

	public void fragDenAffenNachZahlenAction(View view) {
		
		Intent luckyNumbers = new Intent(this, LuckyNumbersActivity.class); 
		luckyNumbers.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(luckyNumbers);
		// Must follow startActivity directly so the slide animation replaces the default
		// transition for the screen just started.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
	
	public void fragDenAffenNachBiorhythmus(View view) {
		Intent biorhythmCalculation = new Intent(this, BioRhythmActivity.class); 
		biorhythmCalculation.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(biorhythmCalculation);
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	public void showInfoPage(View view) {
		Intent infoPage = new Intent(this, InfoPageActivity.class); 
		startActivity(infoPage);
		// Uses a fade rather than a slide, again applied to the transition just started.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}
}
