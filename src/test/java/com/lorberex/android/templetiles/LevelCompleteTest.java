/*
 * Completes levels 1 and 2 on normal difficulty and checks the score, the records saved under
 * normal only, the badge and the level digit on the complete screen, and the buttons to the next
 * level and to the menu. A second test loads and unloads packs 4 to 7 and checks that the eel and
 * zap assets are released.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;

public class LevelCompleteTest extends Play {
    @Test
    public void theLastSymbolCompletesTheLevelWhichIsScoredSavedAndLeftForTheNextOrTheMenu() throws Exception {
        Settings.difficulty = Settings.NORMAL;
        World world = startLevel(1);
        completeLevel();
        GameScreen screen = screen(GameScreen.class);
        assertEquals(GameScreen.GameState.Complete, screen.state);
        // With level.time at 42.37 the expected score is 900 + 423 = 1323, give or take 1 for
        // rounding.
        assertEquals(900 + (int) (world.level.time * 10), world.level.score, 1);
        assertEquals(world.level.score, world.score);
        // Difficulty was set to NORMAL first, so the level's record goes to the normal lists and
        // the easy list stays empty.
        assertEquals(1, Settings.levels_normal.size());
        assertEquals(world.level.score, (int) Settings.levelscores_normal.get(0));
        assertEquals(world.level.level_timer, Settings.leveltimes_normal.get(0), 0.001f);
        assertTrue(Settings.levels_easy.isEmpty());
        // The new high score's badge shows after a second.
        advance(1100);
        assertColour(0xffd700, 140, 770);
        // The level's digit, drawn from the level number sheet, has the ink of the score font's 1.
        assertLevelDigit(1);

        // The next-level tap moves the world to level 2, which waits in Ready until the start
        // button at 306, 901 is tapped.
        tap(448, 980);
        assertEquals(2, world.current_level);
        assertEquals(GameScreen.GameState.Ready, screen.state);
        tap(306, 901);
        completeLevel();
        assertLevelDigit(2);
        tap(148, 988);
        screen(MainMenuScreen.class);
    }

    @Test
    public void leavingAnOcultasWorldReleasesItsEelsAndZap() {
        // Assets keeps these in static fields, so each unload must null them for every pack from 4
        // to 7.
        for (int pack = 4; pack <= 7; pack++) {
            Assets.loadLevelAssets(game, pack);
            Assets.unloadLevelAssets(game, pack);
            assertNull(Assets.eel);
            assertNull(Assets.large_eel);
            assertNull(Assets.zap);
        }
    }

    /**
     * Compares a 20 by 35 cell of the score font sheet, taken at x = digit * 20 (40 for digit 2),
     * with the framebuffer at 415, 508. A pixel counts as ink when its blue channel is below 96,
     * and up to 4 of the 700 pixels may differ.
     */
    private void assertLevelDigit(int digit) throws Exception {
        Bitmap digits = BitmapFactory.decodeStream(game.getAssets().open("SD/font_score.png"));
        int differing = 0;
        for (int y = 0; y < 35; y++) {
            for (int x = 0; x < 20; x++) {
                boolean sheetInk = (digits.getPixel(digit * 20 + x, y) & 0xff) < 96;
                boolean screenInk = (pixel(415 + x, 508 + y) & 0xff) < 96;
                differing += sheetInk != screenInk ? 1 : 0;
            }
        }
        assertEquals(0, differing, 4);
    }
}
