/*
 * Acts as the game's entry point: it reads the default display's metrics and passes them, with the
 * game, to TitleScreen as the first screen.
 */
package com.lorberex.android.templetiles;

import android.util.DisplayMetrics;

import com.lorberex.android.framework.Screen;
import com.lorberex.android.framework.impl.AndroidGame;

public class TempleTiles extends AndroidGame {
    @Override
    public Screen getStartScreen() {
    	DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return new TitleScreen(this, metrics);
    }
}
