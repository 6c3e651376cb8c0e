/*
 * Plays short sounds by resource id through one SoundPool, honoring the persisted sound setting.
 * Sounds are loaded lazily: the first request for an id starts a load and records the pool's
 * sample id in a map, and later requests play that sample. A timestamp of the last request made
 * while sound was enabled lets callers ask how long it has been quiet.
 */
package de.norlefen.android.orakelaffe.framework.sound;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import de.norlefen.android.orakelaffe.framework.persistence.GameStateHandler;
import de.norlefen.android.orakelaffe.framework.statefulapp.StatefulApplication;

import java.util.HashMap;

public class SoundManager {

    StatefulApplication app;

    SoundPool mySoundPool;
    HashMap<Integer, Integer> soundmap = new HashMap<>();
    long lastPlayTimeStamp=0;



    public SoundManager(Application app){
        this.app = (StatefulApplication) app ;
        if(mySoundPool == null ){
            initsound();
        }
    }

    public static SoundManager getInstance(Application app ){
        return ((StatefulApplication) app).getSoundManager() ;
    }
    private void initsound(){

        // At most five streams play at once, on the music stream.
        mySoundPool  =new SoundPool(5,AudioManager.STREAM_MUSIC,0);

    }

    public void playSound(int resId)   {
        if(mySoundPool == null ) {
            initsound();
        }

        if ( isSoundEnabled() ) {
            int sound = getSound(resId);


            // Id 0 means the sound is not loaded yet: it is loaded now and plays from a later
            // call on, once the asynchronous load has finished.
            if(sound != 0){
                // Full volume on both channels, priority 1, no looping, normal rate.
                mySoundPool.play(sound, 1, 1, 1, 0,1);
            } else {
                preloadSound(resId, app);
            }

            lastPlayTimeStamp=System.currentTimeMillis();
        }
    }

    public boolean isQuietSinceMoreThanXSeconds(int x) {

        long diff = System.currentTimeMillis() - lastPlayTimeStamp;
        // Whole seconds are compared after integer division: with 2999 ms elapsed and x = 2, 2 > 2
        // is false.
        return (diff/1000) > x ;
    }

    public boolean isSoundEnabled(){
        return (new GameStateHandler(app).getCurrentGameState().isSettings_SoundEnabled()) ;
    }

    private void preloadSound(int resId, Context c) {
        soundmap.put(resId, mySoundPool.load(c, resId, 1));
    }

    // returns 0 for sounds that were not preloaded
    private int getSound(int resId) {
        Integer sound = soundmap.get(resId);
        return sound == null ? 0 : sound;
    }

    public void release() {
        mySoundPool.release();
        mySoundPool = null;
    }










}
