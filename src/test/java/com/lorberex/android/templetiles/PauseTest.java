/*
 * Checks that both the pause button and the activity's pause lifecycle put a running level into
 * Paused, that the level clock stands still while paused, and that resuming restores Running and
 * the jungle music.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PauseTest extends Play {
    @Test
    public void thePauseButtonAndLeavingTheAppPauseTheGame() throws Exception {
        World world = startLevel(1);
        GameScreen screen = screen(GameScreen.class);
        tap(538, 965);
        assertEquals(GameScreen.GameState.Paused, screen.state);
        float time = world.level.time;
        advance(2000);
        assertEquals(time, world.level.time, 0);
        // The tap at 431, 554 on the pause screen resumes the level.
        tap(431, 554);
        assertEquals(GameScreen.GameState.Running, screen.state);

        controller.pause();
        assertEquals(GameScreen.GameState.Paused, screen.state);
        assertFalse(Assets.jungle.isPlaying());
        controller.resume();
        assertEquals(GameScreen.GameState.Running, screen.state);
        assertTrue(Assets.jungle.isPlaying());

        tap(538, 965);
        tap(150, 552);
        screen(MainMenuScreen.class);
    }
}
