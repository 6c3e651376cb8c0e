/*
 * Shows a lucky numbers answer from OrakelAffeLogic as soon as the screen opens, under a banner
 * ad. onCreate calls the no-argument fragDenAffenNachZahlenAction, which calls affeControl with
 * mode 1 and an empty question and then reveals the answer container. The navigation methods
 * finish this screen, including after starting the biorhythm screen.
 */
package de.norlefen.android.orakelaffe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdSize;

import de.norlefen.android.orakelaffe.affelogic.OrakelAffeLogic;
import de.norlefen.android.orakelaffe.framework.admob.utils.AdMobHandler;

public class LuckyNumbersActivity extends AppCompatActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lucky_numbers);
        
        AdMobHandler adMobHandler = AdMobHandler.getInstance(getApplicationContext());
        adMobHandler.displayAd("ca-app-pub-0000000000000000/0000000003", AdSize.LARGE_BANNER, findViewById(R.id.adMobContainerLucky));
        
        fragDenAffenNachZahlenAction();
    }
    
    public void fragDenAffenNachZahlenAction() {
        
        OrakelAffeLogic somelogic = new OrakelAffeLogic();
        // Passes mode 1 with an empty string, unlike the question screen, which passes 0 with the
        // user's text. The answer is produced once per onCreate.
        String gameAnswer = somelogic.affeControl(1, "", getApplicationContext());
        
        ((TextView) findViewById(R.id.textView3_Answer)).setText(gameAnswer);
        findViewById(R.id.answerContainer_layout).setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    
    public void fragDenAffenAction(View view) {
        finish();
    }
    
    /**
     * The button variant does nothing, so a new answer only appears when the screen is created
     * again.
     */
    public void fragDenAffenNachZahlenAction(View view) {
        // nop
    }
    
    public void fragDenAffenNachBiorhythmus(View view) {
        Intent biorhythmCalculation = new Intent(this, BioRhythmActivity.class);
        biorhythmCalculation.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(biorhythmCalculation);
        finish();
    }
    
    public void showInfoPage(View view) {
        Intent infoPage = new Intent(this, InfoPageActivity.class);
        startActivity(infoPage);
    }
    
}
