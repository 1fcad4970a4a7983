/*
 * Checks level select: with levels 1 to 3 saved, level 4 is open and level 5 locked. Finishing
 * level 10 shows the Unlocked banner until a tap, and finishing level 40 shows the Ocultas banner
 * first, which a tap moves on to Unlocked.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelSelectTest extends Play {
    @Test
    public void openLevelsStartAndLockedOnesDoNothing() throws Exception {
        for (int level = 1; level <= 3; level++)
            Settings.saveLevel(level, 100, 50f);
        toLevelSelect();
        // Levels 1 to 4 are open; a lock covers level 5.
        assertTrue(pixel(128 + 46 * 3, 238) == pixel(128, 238));
        assertColour(0x202020, 128 + 46 * 4, 238);
        // Tapping locked level 5 leaves level select in place.
        tapLevel(5);
        screen(LevelScreen.class);
        tapLevel(4);
        assertEquals(4, world().current_level);
    }

    @Test
    public void finishingAWorldShowsItsBannerUntilATap() {
        finishLevel(10);
        LevelScreen levels = screen(LevelScreen.class);
        assertEquals(LevelScreen.levelState.Unlocked, levels.state);
        tap(300, 500);
        assertEquals(LevelScreen.levelState.Levels, levels.state);
    }

    @Test
    public void ocultasShowsTwoBanners() {
        finishLevel(40);
        LevelScreen levels = screen(LevelScreen.class);
        assertEquals(LevelScreen.levelState.Ocultas, levels.state);
        tap(300, 500);
        assertEquals(LevelScreen.levelState.Unlocked, levels.state);
    }
}
