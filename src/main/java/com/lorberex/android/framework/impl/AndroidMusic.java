/*
 * Holds one MediaPlayer prepared from the asset at construction, and a flag records whether stop()
 * has been called since the last play().
 */
package com.lorberex.android.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.lorberex.android.framework.Music;

import java.io.IOException;

/**
 * A stopped MediaPlayer must be prepared again before it plays, so play() does that after stop().
 */
public class AndroidMusic implements Music {
    MediaPlayer mediaPlayer = new MediaPlayer();
    boolean stopped = false;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) {
        try {
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            // Prepared synchronously, so play() can start at once; a failure here ends in a
            // RuntimeException.
            mediaPlayer.prepare();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music");
        }
    }

    public void play() {
        // Calling play on music that is already playing does nothing, so screens may call it on
        // every resume.
        if (mediaPlayer.isPlaying())
            return;
        try {
            if (stopped) {
                // After stop() the player needs prepare() again before start(); the flag marks
                // that case, so a paused player resumes without preparing.
                mediaPlayer.prepare();
                stopped = false;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't play music");
        }
    }

    public void stop() {
        mediaPlayer.stop();
        stopped = true;
    }

    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    public void dispose() {
        // Only a playing player is stopped before release; after dispose the player cannot be used
        // again.
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        mediaPlayer.release();
    }
}
