/*
 * Declares the sound setting accessors every concrete game state must implement.
 */
package de.norlefen.android.orakelaffe.framework.persistence.base;

public abstract class BaseGameState {
    public abstract boolean isSettings_SoundEnabled() ;
    public abstract void setSettings_soundEnabled(boolean soundEnabled ) ;
}
