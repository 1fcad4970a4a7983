/*
 * Runs level 3 out of time after one 300-point match and checks game over: the score becomes the
 * top high score and the saved file's third line, one spot retries the same level once taps are
 * taken, and another spot returns to the main menu.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;

public class GameOverTest extends Play {
    @Test
    public void whenTheClockRunsOutTheScoreIsKeptAndTheLevelCanBeRetried() throws Exception {
        World world = startLevel(3);
        matchNext();
        world.level.time = 0.2f;
        advance(300);
        GameScreen screen = screen(GameScreen.class);
        assertEquals(GameScreen.GameState.GameOver, screen.state);
        assertEquals(300, Settings.highscores[0]);
        BufferedReader saved = new BufferedReader(new InputStreamReader(game.openFileInput("tilegame.tt")));
        saved.readLine();
        saved.readLine();
        assertEquals("300", saved.readLine());

        // Taken this early, the tap leaves the screen as it was; a second later the same spot
        // starts a new GameScreen.
        tap(434, 813);
        assertEquals(screen, screen());
        advance(1000);
        tap(434, 813);
        assertNotSame(screen, screen());
        assertEquals(3, world().current_level);
        world().level.time = 0.2f;
        advance(1400);
        tap(153, 813);
        screen(MainMenuScreen.class);
    }
}
