/*
 * Checks Settings persistence. Values saved before a pause load again on a fresh launch, a
 * hand-written file loads a line with no difficulty as easy, and a missing or empty file keeps the
 * volume and difficulty in memory. A replayed level keeps its best score and best time for each
 * difficulty, and the high-score table keeps the five best in descending order.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;

public class SettingsTest extends Play {
    @Test
    public void settingsSavedInOneRunAreLoadedOnTheNextStart() throws Exception {
        Settings.addHighScore(700);
        Settings.saveLevel(1, 900, 30.5f);
        // Opens config and taps at 300, 270, after which the reloaded difficulty is NORMAL, so the
        // save at 800 goes to the normal lists.
        tap(80, 127);
        tap(300, 270);
        Settings.saveLevel(1, 800, 20f);
        tap(125, 162);
        // launch() resets difficulty and the high scores before starting again, so those can only
        // come back from the saved file.
        controller.pause();

        launch();
        assertEquals(Settings.NORMAL, Settings.difficulty);
        assertEquals(700, Settings.highscores[0]);
        assertEquals(Arrays.asList(1), Settings.levels_easy);
        assertEquals(Arrays.asList(900), Settings.levelscores_easy);
        assertEquals(Arrays.asList(30.5f), Settings.leveltimes_easy);
        assertEquals(Arrays.asList(800), Settings.levelscores_normal);
    }

    @Test
    public void linesWithNoDifficultyLoadAsEasyAndAMissingOrEmptyFileKeepsTheSettings() throws Exception {
        OutputStream out = game.getFileIO().writeFile("tilegame.tt");
        // Volumes come as music-sound, the second line gives the difficulty read as HARD, then
        // five high scores, then one line per level as level-score-time with an optional
        // difficulty; level 4 has none and loads as easy, and level 5 goes to the hard list.
        out.write("55.0-80.0\n2\n900\n0\n0\n0\n0\n4-700-33.5\n5-600-40.0-hard\n".getBytes());
        out.close();
        Settings.load(game.getFileIO());
        assertEquals(55f, Settings.music_volume, 0);
        assertEquals(80f, Settings.sound_volume, 0);
        assertEquals(Settings.HARD, Settings.difficulty);
        assertEquals(900, Settings.highscores[0]);
        assertEquals(Arrays.asList(4), Settings.levels_easy);
        assertEquals(Arrays.asList(700), Settings.levelscores_easy);
        assertEquals(Arrays.asList(33.5f), Settings.leveltimes_easy);
        assertEquals(Arrays.asList(5), Settings.levels_hard);

        // With the file gone, load keeps the volume and difficulty already in memory but leaves
        // the easy level list empty.
        game.deleteFile("tilegame.tt");
        Settings.load(game.getFileIO());
        assertEquals(55f, Settings.music_volume, 0);
        assertEquals(Settings.HARD, Settings.difficulty);
        assertEquals(0, Settings.levels_easy.size());

        // A file left empty, as by a save cut short, reads like a missing one.
        game.getFileIO().writeFile("tilegame.tt").close();
        Settings.load(game.getFileIO());
        assertEquals(Settings.HARD, Settings.difficulty);
    }

    @Test
    public void aReplayedLevelKeepsItsBestScoreAndTimeUnderItsDifficulty() {
        // Score and time are kept apart: 400 after 500 keeps 500 while 30 beats 40, then 600
        // raises the score while 50 leaves the time at 30.
        Settings.saveLevel(1, 500, 40f);
        Settings.saveLevel(1, 400, 30f);
        assertEquals(Arrays.asList(500), Settings.levelscores_easy);
        assertEquals(Arrays.asList(30f), Settings.leveltimes_easy);
        Settings.saveLevel(1, 600, 50f);
        assertEquals(Arrays.asList(600), Settings.levelscores_easy);
        assertEquals(Arrays.asList(30f), Settings.leveltimes_easy);
        // Under NORMAL the same level gets its own record, and the easy one stays at 600.
        Settings.difficulty = Settings.NORMAL;
        Settings.saveLevel(1, 100, 90f);
        assertEquals(Arrays.asList(100), Settings.levelscores_normal);
        assertEquals(Arrays.asList(600), Settings.levelscores_easy);
    }

    @Test
    public void highScoresStayInOrderAndKeepTheBestFive() {
        // Seven scores go into five slots: 100 and 50 drop out, and 450 lands between 500 and 400.
        for (int score : new int[] {300, 500, 100, 400, 200, 50, 450})
            Settings.addHighScore(score);
        assertArrayEquals(new int[] {500, 450, 400, 300, 200}, Settings.highscores);
    }
}
