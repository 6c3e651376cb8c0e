/*
 * Holds the live settings, whether sound plays and a saved birthdate, behind the sound accessors
 * BaseGameState requires; GameStateHandler copies both to and from a serializable mirror.
 */
package de.norlefen.android.orakelaffe.framework.persistence;

import de.norlefen.android.orakelaffe.framework.persistence.base.BaseGameState;

import java.util.Date;

public class GameState extends BaseGameState {

    @Override
    public boolean isSettings_SoundEnabled() {
        return settings_SoundEnabled;
    }

    @Override
    public void setSettings_soundEnabled(boolean soundEnabled) {
        this.settings_SoundEnabled = soundEnabled;
    }

    /**
     * Defaults to true, so a fresh state plays sound.
     */
    boolean settings_SoundEnabled = true;

    public Date getSavedBirthdate() {
        return savedBirthdate;
    }

    public void setSavedBirthdate(Date savedBirthdate) {
        this.savedBirthdate = savedBirthdate;
    }

    Date savedBirthdate;

}
