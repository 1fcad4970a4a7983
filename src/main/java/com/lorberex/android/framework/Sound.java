/*
 * Declares a short sound effect that plays at a given volume and is released by dispose.
 */
package com.lorberex.android.framework;

public interface Sound {
    public void play(float volume);

    public void dispose();
}
