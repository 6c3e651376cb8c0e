/*
 * Application subclass that owns the app-wide objects: the game state, a transient state holder
 * and the sound manager. The persisted state is loaded and the sound manager created at startup,
 * and the state is saved and sounds released on termination. Getters create missing objects on
 * demand, and other classes reach these objects by casting their Application to this class.
 */
package de.norlefen.android.orakelaffe.framework.statefulapp;

import androidx.multidex.MultiDexApplication;

import de.norlefen.android.orakelaffe.framework.admob.utils.AdMobHandler;
import de.norlefen.android.orakelaffe.framework.persistence.GameState;
import de.norlefen.android.orakelaffe.framework.persistence.GameStateHandler;
import de.norlefen.android.orakelaffe.framework.persistence.TransientGameState;
import de.norlefen.android.orakelaffe.framework.sound.SoundManager;

public  class StatefulApplication extends MultiDexApplication {

    GameStateHandler  gameStateHandler ;
    GameState gameState ;
    TransientGameState transientGameState;
    SoundManager soundManager ;

    @Override
    public void onCreate() {

        // Loading yields a fresh default state when nothing valid is stored, so the field is set
        // once startup has run.
        this.gameState = new GameStateHandler(this).loadGameState() ;

        this.soundManager = new SoundManager(this) ;

        AdMobHandler.getInstance(getApplicationContext());

        super.onCreate();

    }

    @Override
    public void onTerminate() {

        new GameStateHandler(this).saveGameState(gameState);
        soundManager.release() ;

        super.onTerminate();
    }

    public GameState getGameState() {

        if (gameState == null){
            this.gameState = new GameStateHandler(this).getCurrentGameState();
        }
        return gameState;
    }

    public void setGameState(GameState gameState) {
        this.gameState = gameState;
    }


    public SoundManager getSoundManager() {

        // Creates the manager on demand if none exists, for example after setSoundManager(null).
        if (soundManager == null){
            this.soundManager = new SoundManager(this);
         }
        return soundManager;
    }

    public void setSoundManager(SoundManager soundManager) {
        this.soundManager = soundManager;
    }


    public TransientGameState getTransientGameState() {

        if (transientGameState == null) {
            this.transientGameState = new TransientGameState();
        }

        return transientGameState;
    }

    public void setTransientGameState(TransientGameState transientGameState) {
        this.transientGameState = transientGameState;
    }

}
