/*
 * Reads and writes the application's game state, persisting it as one JSON string under a fixed
 * key in private shared preferences. Saving copies the state into a SaveablegameState bean and
 * serializes it with Jackson; loading reverses this, deserializing the bean and copying its values
 * into a new GameState. The handler keeps no state of its own beyond the application it casts to
 * StatefulApplication, so short-lived instances can be created wherever needed.
 */
package de.norlefen.android.orakelaffe.framework.persistence;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.norlefen.android.orakelaffe.framework.statefulapp.StatefulApplication;

import java.io.IOException;

public class GameStateHandler {
    StatefulApplication app;

    public GameStateHandler(  Application app ){
        // The cast throws ClassCastException unless the app's Application class is a
        // StatefulApplication.
        this.app = (StatefulApplication) app ;
    }


    public GameState getCurrentGameState() {
        GameState gss = this.app.getGameState();
        // Storage is read only when the application returns no state; the loaded result is
        // returned but not stored on the application.
        if (gss == null) {
            gss = loadGameState();
        }
        return gss;
    }


    public TransientGameState getTransientGameState(  ) {

        return this.app.getTransientGameState();
    }

    public void saveGameState(GameState gameState) {

        SharedPreferences.Editor editor = app.getSharedPreferences("saveGame", Context.MODE_PRIVATE).edit();

        try {
            ObjectMapper mapper = new ObjectMapper();
            editor.putString("gameState", mapper.writeValueAsString(getSaveableGameStateFromGameState(gameState)));
        } catch (JsonProcessingException ex) {
            // the previously saved state is kept
        }

        // apply commits in the background, so this method returns before the data reaches disk.
        editor.apply();

    }


    public GameState loadGameState() {
        GameState gameState = new GameState();
        SharedPreferences store = app.getSharedPreferences("saveGame", Context.MODE_PRIVATE);
        try {
            String gameStateStr = store.getString("gameState", null);
            if (gameStateStr != null) {
                ObjectMapper json = new ObjectMapper();
                SaveablegameState sgs = json.readValue(gameStateStr, SaveablegameState.class);
                gameState = getGameStateFromSaveableGameState(sgs);

            }
        } catch (IOException ex) {
            // falls back to a fresh game state
        }
        return gameState;
    }

    private GameState getGameStateFromSaveableGameState(SaveablegameState sgs) {
        GameState gs = new GameState();
        gs.setSettings_soundEnabled(sgs.isSettings_SoundEnabled());
        gs.setSavedBirthdate(sgs.getSavedBirtjdate());

        return gs;
    }

    private SaveablegameState getSaveableGameStateFromGameState(GameState gs) {
        SaveablegameState sgs = new SaveablegameState();
        sgs.setSettings_SoundEnabled(gs.isSettings_SoundEnabled());
        sgs.setSavedBirtjdate(gs.getSavedBirthdate());

        return sgs;
    }
}
