/*
 * Exposes the services a Screen works through: audio, input, file access and graphics, plus screen
 * switching, ad hooks and opening a web address.
 */
package com.lorberex.android.framework;

public interface Game {
    public Audio getAudio();

    public Input getInput();

    public FileIO getFileIO();

    public Graphics getGraphics();

    public void setScreen(Screen screen);

    public Screen getCurrentScreen();

    public Screen getStartScreen();

    public void showAd();

    public void removeAd();

    public void openWebURL(String url);
}
