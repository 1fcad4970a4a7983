/*
 * Plays through to the end of the last level and checks where finishing leads. With no preset
 * difficulty the game ends at NORMAL and the level screen opens in its difficulty state. At HARD
 * the difficulty stays HARD and the game returns to the main menu.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FinishTest extends Play {
    /**
     * Finishes level 70 through the helper, then plays level 71 and steps through its closing
     * story to the next screen.
     */
    private void finishLevel71() {
        finishLevel(70);
        screen(LevelScreen.class);
        // The banner for level 71 leads straight into it.
        tap(300, 500);
        assertEquals(71, world().current_level);
        completeLevel();
        tap(448, 980);
        assertEquals(GameScreen.GameState.Finish, screen(GameScreen.class).state);
        // Leaving the app and coming back keeps the story.
        controller.pause();
        controller.resume();
        assertEquals(GameScreen.GameState.Finish, screen(GameScreen.class).state);
        advance(1100);
        tap(300, 500);
    }

    @Test
    public void finishingTheGameRaisesTheDifficulty() {
        finishLevel71();
        assertEquals(Settings.NORMAL, Settings.difficulty);
        LevelScreen levels = screen(LevelScreen.class);
        assertEquals(LevelScreen.levelState.Difficulty, levels.state);
        tap(300, 500);
        assertEquals(LevelScreen.levelState.Levels, levels.state);
    }

    @Test
    public void finishingAtHardGoesBackToTheMenu() {
        Settings.difficulty = Settings.HARD;
        finishLevel71();
        assertEquals(Settings.HARD, Settings.difficulty);
        screen(MainMenuScreen.class);
    }
}
