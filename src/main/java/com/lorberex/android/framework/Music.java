/*
 * Declares control of one music track: play, pause, stop, looping, volume, state queries and
 * dispose. Callers here pass volume from 0 to 1.
 */
package com.lorberex.android.framework;

public interface Music {
    public void play();

    public void stop();

    public void pause();

    public void setLooping(boolean looping);

    public void setVolume(float volume);

    public boolean isPlaying();

    public boolean isStopped();

    public boolean isLooping();

    public void dispose();
}
