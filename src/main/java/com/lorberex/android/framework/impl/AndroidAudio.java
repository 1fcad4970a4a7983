/*
 * Gives the game its music and sound objects from assets. newMusic wraps the asset in an
 * AndroidMusic, and newSound loads it into the shared SoundPool and wraps the returned id in an
 * AndroidSound. The activity's volume keys are tied to the music stream. If an asset cannot be
 * opened, either call ends in a RuntimeException naming the file.
 */
package com.lorberex.android.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.lorberex.android.framework.Audio;
import com.lorberex.android.framework.Music;
import com.lorberex.android.framework.Sound;

import java.io.IOException;

/**
 * Music streams from an asset through MediaPlayer; sounds are loaded into one SoundPool. Both
 * keep their own copy of the asset's descriptor, so it is closed once handed on.
 */
public class AndroidAudio implements Audio {
    AssetManager assets;
    SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        // One pool serves every sound, and at most 20 streams from it play at the same time.
        this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    public Music newMusic(String filename) {
        try {
            AssetFileDescriptor assetDescriptor = assets.openFd(filename);
            Music music = new AndroidMusic(assetDescriptor);
            assetDescriptor.close();
            return music;
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + filename + "'");
        }
    }

    public Sound newSound(String filename) {
        try {
            AssetFileDescriptor assetDescriptor = assets.openFd(filename);
            // The returned id is what AndroidSound later plays and unloads.
            int soundId = soundPool.load(assetDescriptor, 0);
            assetDescriptor.close();
            return new AndroidSound(soundPool, soundId);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + filename + "'");
        }
    }
}
