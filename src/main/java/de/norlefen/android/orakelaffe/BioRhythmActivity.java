/*
 * Shows three biorhythm values with trend arrows for a birthdate kept in the persisted game state,
 * and lets the user pick a new birthdate. onCreate reads the saved date and calls showBiorhythm.
 * openDatePicker opens a dialog with this activity as its listener, and onDateSet saves the chosen
 * date through GameStateHandler before redrawing with it. When no date is saved, showBiorhythm
 * hides the value panel and shows the alternative layout instead. The navigation handlers finish
 * this screen after starting another one, so it does not stay on the back stack behind it.
 */
package de.norlefen.android.orakelaffe;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import de.norlefen.android.orakelaffe.affelogic.BiorhythmLogic;
import de.norlefen.android.orakelaffe.framework.admob.utils.AdMobHandler;
import de.norlefen.android.orakelaffe.framework.persistence.GameState;
import de.norlefen.android.orakelaffe.framework.persistence.GameStateHandler;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class BioRhythmActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener {
    
    /**
     * Set by openDatePicker to the dialog it shows, and null until then.
     */
    DatePickerDialog myDatePickerDialog = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bio_rhythm);
        
        AdMobHandler adMobHandler = AdMobHandler.getInstance(getApplicationContext());
        // Requests a large banner into a container of this layout, so it must run after
        // setContentView for findViewById to find the container.
        adMobHandler.displayAd("ca-app-pub-0000000000000000/0000000001", AdSize.LARGE_BANNER, findViewById(R.id.adMobContainerBioRhythm));
        
        // show the biorhythm for the saved birthdate, if any
        GameStateHandler gameStateHandler = new GameStateHandler(this.getApplication());
        GameState currentGameState = gameStateHandler.getCurrentGameState();
        // Both the state and its date are checked, so a missing state and a state without a
        // birthdate both lead to the placeholder view.
        if (currentGameState != null && currentGameState.getSavedBirthdate() != null) {
            showBiorhythm(currentGameState.getSavedBirthdate());
        } else {
            showBiorhythm(null);
        }
    }
    
    /**
     * Chooses the panel from whether date is null. For a date it also fills in the formatted
     * birthdate, the three rounded values and one trend icon each. It runs on start and after each
     * pick, so every call sets both panels' visibility again.
     */
    public void showBiorhythm(Date date) {
        if (date == null) {
            LinearLayout rhythmDisplay = findViewById(R.id.biorhythm_display);
            LinearLayout rhythmDisplayAlternative = findViewById(R.id.biorhythm_display_alternative);
            rhythmDisplay.setVisibility(View.GONE);
            rhythmDisplayAlternative.setVisibility(View.VISIBLE);
        } else {
            LinearLayout rhythmDisplay = findViewById(R.id.biorhythm_display);
            LinearLayout rhythmDisplayAlternative = findViewById(R.id.biorhythm_display_alternative);
            rhythmDisplay.setVisibility(View.VISIBLE);
            rhythmDisplayAlternative.setVisibility(View.GONE);
            
            ((TextView)findViewById(R.id.myBirthdayText)).setText("" + new SimpleDateFormat("dd.MM.yyyy").format(date.getTime()));
            
            // The third argument selects today (false) or the day before (true). Each value is
            // compared with its previous-day counterpart below to choose a trend icon.
            double bio1 = BiorhythmLogic.getBiorhythm(date, BiorhythmLogic.BIO_VALUE_PHYSICAL, false);
            double bio2 = BiorhythmLogic.getBiorhythm(date, BiorhythmLogic.BIO_VALUE_EMOTIONAL, false);
            double bio3 = BiorhythmLogic.getBiorhythm(date, BiorhythmLogic.BIO_VALUE_INTELLECTUAL, false);
            
            double bio1_yesterday = BiorhythmLogic.getBiorhythm(date, BiorhythmLogic.BIO_VALUE_PHYSICAL, true);
            double bio2_yesterday = BiorhythmLogic.getBiorhythm(date, BiorhythmLogic.BIO_VALUE_EMOTIONAL, true);
            double bio3_yesterday = BiorhythmLogic.getBiorhythm(date, BiorhythmLogic.BIO_VALUE_INTELLECTUAL, true);
            
            TextView ph_value = findViewById(R.id.bio_stats_physical);
            TextView em_value = findViewById(R.id.bio_stats_emotional);
            TextView in_value = findViewById(R.id.bio_stats_intellectual);
            
            // Math.round returns a long, so 72.5 shows as 73 and -0.4 shows as 0.
            ph_value.setText("" + Math.round(bio1));
            em_value.setText("" + Math.round(bio2));
            in_value.setText("" + Math.round(bio3));
            
            ImageView ph_trend = findViewById(R.id.trend_physical);
            ImageView em_trend = findViewById(R.id.trend_emotional);
            ImageView in_trend = findViewById(R.id.trend_intellectual);
            
            // The icon depends only on whether today's value is lower than yesterday's. Equal
            // values take the else branch.
            if (bio1 < bio1_yesterday) {
                ph_trend.setImageResource(R.drawable.trend_down);
            } else {
                ph_trend.setImageResource(R.drawable.trend_up);
            }
            
            if (bio2 < bio2_yesterday) {
                em_trend.setImageResource(R.drawable.trend_down);
            } else {
                em_trend.setImageResource(R.drawable.trend_up);
            }
            
            if (bio3 < bio3_yesterday) {
                in_trend.setImageResource(R.drawable.trend_down);
            } else {
                in_trend.setImageResource(R.drawable.trend_up);
            }
        }
    }
    
    /**
     * Preselects the dialog date as today moved back 18 years, so a current year Y starts the
     * picker at Y minus 18. A saved birthdate overrides the day, month and year.
     */
    public void openDatePicker(View v) {
        
        Calendar c = new GregorianCalendar();
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - 18); // adjust for preselection
        
        GameStateHandler gameStateHandler = new GameStateHandler(this.getApplication());
        GameState gameState = gameStateHandler.getCurrentGameState();
        
        if (gameState.getSavedBirthdate() != null) {
            // Date.getYear counts years from 1900, while getMonth is already zero-based like
            // Calendar.MONTH, so only the year needs an offset.
            c.set(Calendar.YEAR, gameState.getSavedBirthdate().getYear() + 1900);
            c.set(Calendar.MONTH, gameState.getSavedBirthdate().getMonth());
            c.set(Calendar.DAY_OF_MONTH, gameState.getSavedBirthdate().getDate());
        }
        
        // Passing this as the listener routes the user's choice to onDateSet. The month passed in
        // and returned is zero-based.
        myDatePickerDialog = new DatePickerDialog(this, this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        myDatePickerDialog.show();
    }
    
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        
        GameStateHandler gameStateHandler = new GameStateHandler(this.getApplication());
        GameState gameState = gameStateHandler.getCurrentGameState();
        gameState.setSavedBirthdate(c.getTime());
        gameStateHandler.saveGameState(gameState);
        
        showBiorhythm(c.getTime());
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    
    /**
     * Closes this screen and returns to whatever started it.
     */
    public void fragDenAffenAction(View view) {
        finish();
    }
    
    /**
     * Left empty here, while the other screens open BioRhythmActivity on this action.
     */
    public void fragDenAffenNachBiorhythmus(View view) {
        // nop
    }
    
    /**
     * Starts the lucky numbers screen and closes this one. SINGLE_TOP reuses that screen only if
     * it is already on top of the stack.
     */
    public void fragDenAffenNachZahlenAction(View view) {
        Intent luckyNumbers = new Intent(this, LuckyNumbersActivity.class);
        luckyNumbers.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(luckyNumbers);
        finish();
    }
    
    /**
     * Opens the info page without finishing, so back returns here.
     */
    public void showInfoPage(View view) {
        Intent infoPage = new Intent(this, InfoPageActivity.class);
        startActivity(infoPage);
    }
}
