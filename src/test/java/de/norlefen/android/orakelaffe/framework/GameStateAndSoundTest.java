/*
 * Covers saving and loading GameState through GameStateHandler, and the sound switch of
 * SoundManager. A saved state with sound off and a birthdate comes back equal. No save, or
 * unparseable JSON under "gameState" in "saveGame", yields defaults: sound on and no birthdate.
 * Sound follows the switch on the application's own game state, which is changed between playSound
 * calls.
 */
package de.norlefen.android.orakelaffe.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.Date;

import de.norlefen.android.orakelaffe.framework.persistence.GameState;
import de.norlefen.android.orakelaffe.framework.persistence.GameStateHandler;
import de.norlefen.android.orakelaffe.framework.sound.SoundManager;
import de.norlefen.android.orakelaffe.framework.statefulapp.StatefulApplication;

@RunWith(RobolectricTestRunner.class)
public class GameStateAndSoundTest {

    /**
     * The cast holds because the test runs inside the app's registered StatefulApplication.
     */
    private final StatefulApplication app = (StatefulApplication) RuntimeEnvironment.getApplication();
    private final GameStateHandler handler = new GameStateHandler(app);

    @Test
    public void gameStateSurvivesSaveAndReload() {
        GameState state = new GameState();
        state.setSettings_soundEnabled(false);
        state.setSavedBirthdate(new Date(642902400000L));
        handler.saveGameState(state);

        GameState loaded = handler.loadGameState();
        assertFalse(loaded.isSettings_SoundEnabled());
        assertEquals(new Date(642902400000L), loaded.getSavedBirthdate());
    }

    @Test
    public void noSaveOrAnUnreadableOneGivesAFreshState() {
        assertTrue(handler.loadGameState().isSettings_SoundEnabled());
        assertNull(handler.loadGameState().getSavedBirthdate());

        // commit writes synchronously, so the next load sees the broken text at once.
        app.getSharedPreferences("saveGame", Context.MODE_PRIVATE).edit().putString("gameState", "{not json").commit();
        GameState fresh = handler.loadGameState();
        assertTrue(fresh.isSettings_SoundEnabled());
        assertNull(fresh.getSavedBirthdate());
    }

    @Test
    public void soundPlaysOnlyWhileEnabled() {
        SoundManager sound = SoundManager.getInstance(app);

        app.getGameState().setSettings_soundEnabled(false);
        sound.playSound(1);
        // A refused play leaves the manager quiet, so it counts as quiet even for a zero-second
        // window.
        assertTrue(sound.isQuietSinceMoreThanXSeconds(0));

        app.getGameState().setSettings_soundEnabled(true);
        sound.playSound(1);
        // A play while sound is enabled marks the manager as just sounded.
        assertFalse(sound.isQuietSinceMoreThanXSeconds(0));

        // the first call loads the sound, the next one plays it
        sound.playSound(1);
        // The pool is private, so reflection reads the mySoundPool field to reach its shadow.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(sound, "mySoundPool"));
        assertTrue(pool.wasResourcePlayed(1));
    }
}
