/*
 * Plays or unloads one id in the SoundPool shared by AndroidAudio; play uses equal left and right
 * volume, no loop and normal rate.
 */
package com.lorberex.android.framework.impl;

import android.media.SoundPool;

import com.lorberex.android.framework.Sound;

public class AndroidSound implements Sound {
    SoundPool soundPool;
    int soundId;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    public void play(float volume) {
        soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    public void dispose() {
        soundPool.unload(soundId);
    }
}
