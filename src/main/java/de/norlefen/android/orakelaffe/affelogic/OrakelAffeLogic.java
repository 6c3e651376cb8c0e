/*
 * Produces the oracle's text answers. There are three kinds: lucky numbers from a day-seeded
 * random generator, yes/no answers from a sine of the text's character-code sum, and a dispatcher
 * that picks one by mode and puts a headline first.
 */
package de.norlefen.android.orakelaffe.affelogic;

import android.content.Context;

import de.norlefen.android.orakelaffe.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

public class OrakelAffeLogic {
	
	/**
	 * Draws up to six distinct numbers from 1 to 48 as a comma-separated string. The seed depends
	 * only on the day of the month, so the result repeats for the same day number. The loop stops
	 * after 1000 draws even if six were not found.
	 */
	public String fragDenAffenNachZahlen(){
		
		String retval = "";
		List<String> zahlencount = new ArrayList<>();
		GregorianCalendar cal = new GregorianCalendar();
		int datum = cal.get(Calendar.DAY_OF_MONTH);
		int ticks = "android_id".hashCode();
		
		Random r = new Random(datum + ticks);
		
		String zahlenkandidat ="";
		int loopnr = 0;
		int suchnr= 0;
		while ((zahlencount.size() < 6) && (suchnr < 1000)){
			suchnr++;
				
			int ranzahl = r.nextInt(48);
			ranzahl++;
			
			zahlenkandidat = ranzahl + "";
			if (!zahlencount.contains(zahlenkandidat)){
				zahlencount.add(zahlenkandidat);
				// Only the first number ever added has loopnr 0, so it gets no leading separator.
				if (loopnr > 0){
					retval = retval + ", ";					
				}
				retval = retval+ zahlenkandidat;
			}
			loopnr++;
		}
		
		return retval;
	}
	
	public String fragDenAffenMitEmotionInput (int emotion, int intelligence, Context ctx){
		
		String eingabe = emotion + "" + intelligence;
		return fragDenAffen(eingabe, ctx);
	}
	
	/**
	 * Sums the char codes, takes the sum mod 360, and uses it as radians in sin. Example: "ab"
	 * gives 97+98=195, and sin(195) ≈ 0.22, which maps to answer_yes. An empty string gives
	 * sin(0)=0, which maps to answer_no. A null input throws inside the try and gives
	 * answer_strangesituation.
	 */
	public String fragDenAffen(String eingabe, Context ctx){
		
		String retval = "";
		long quersumme = 0;
		
		try{
			
			for (int i = 0; i < eingabe.length(); i ++){
			
				quersumme = quersumme + eingabe.charAt(i);
			}
			
			double wert = quersumme % 360;
			wert = Math.sin(wert);
			
			if (wert > 0.8){
				retval = ctx.getString(R.string.answer_yesclearly);
			}
			else if (wert > 0.0){
				retval = ctx.getString(R.string.answer_yes);
				
			}
			else if (wert > -0.8){
				retval = ctx.getString(R.string.answer_no);
			}
			else {
				retval = ctx.getString(R.string.answer_noclearly);
			}
		}
		catch (Exception ex){
			
			retval = ctx.getString(R.string.answer_strangesituation);
		}
		
		return retval;
	}

	public String affeControl(int modus, String eingabeText, Context ctx){
		
		String retval = "";
		String headline = "";
		
		if (modus == 1){
			//Lottozahlen
			headline = ctx.getString(R.string.advice_luckynumbers);
			retval = fragDenAffenNachZahlen();

		}
		else if (modus == 2) {
			headline = ctx.getString(R.string.advice_emotioninput);
			retval = fragDenAffenMitEmotionInput(0,0, ctx);
		}
		else{
			//Orakelfragen
			if (eingabeText ==null || eingabeText.length() <=7) {
				headline = "\n" + ctx.getString(R.string.advice_nonsense);
			
			}
			else{
				headline = ctx.getString(R.string.advice_question);
				retval = fragDenAffen(eingabeText, ctx);
			
			}	
		}
		
		// The headline and answer are always joined by a blank line, even when the answer is
		// empty.
		retval = headline + "\n\n" + retval;
		return retval;
	}
	
}
