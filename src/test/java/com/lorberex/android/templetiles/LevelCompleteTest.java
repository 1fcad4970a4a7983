package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LevelCompleteTest extends Play {
    @Test
    public void theLastSymbolCompletesTheLevelWhichIsScoredSavedAndLeftForTheNextOrTheMenu() throws Exception {
        Settings.difficulty = Settings.NORMAL;
        World world = startLevel(1);
        completeLevel();
        GameScreen screen = screen(GameScreen.class);
        assertEquals(GameScreen.GameState.Complete, screen.state);
        assertEquals(900 + (int) (world.level.time * 10), world.level.score, 1);
        assertEquals(world.level.score, world.score);
        assertEquals(1, Settings.levels_normal.size());
        assertEquals(world.level.score, (int) Settings.levelscores_normal.get(0));
        assertEquals(world.level.level_timer, Settings.leveltimes_normal.get(0), 0.001f);
        assertTrue(Settings.levels_easy.isEmpty());
        // The new high score's badge shows after a second.
        advance(1100);
        assertColour(0xffd700, 140, 770);

        tap(448, 980);
        assertEquals(2, world.current_level);
        assertEquals(GameScreen.GameState.Ready, screen.state);
        tap(306, 901);
        completeLevel();
        tap(148, 988);
        screen(MainMenuScreen.class);
    }
}
