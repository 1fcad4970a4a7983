/*
 * Declares factory methods that create Music and Sound objects from a file name.
 */
package com.lorberex.android.framework;

public interface Audio {
    public Music newMusic(String filename);

    public Sound newSound(String filename);
}
