/*
 * Bean mirroring GameState's two settings so Jackson can serialize them; its getter and setter
 * pairs define the JSON property names, so renaming them stops previously saved strings from being
 * read.
 */
package de.norlefen.android.orakelaffe.framework.persistence;

import java.util.Date;

public class SaveablegameState {
    boolean settings_SoundEnabled;
    Date     savedBirtjdate;

    public boolean isSettings_SoundEnabled() {
        return settings_SoundEnabled;
    }

    public void setSettings_SoundEnabled(boolean settings_SoundEnabled) {
        this.settings_SoundEnabled = settings_SoundEnabled;}


    public Date getSavedBirtjdate() {
        return savedBirtjdate;
    }

    public void setSavedBirtjdate(Date savedBirtjdate) {
        this.savedBirtjdate = savedBirtjdate;
    }


}
