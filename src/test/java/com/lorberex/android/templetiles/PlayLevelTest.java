/*
 * Plays levels 1 and 2 through the UI. Tapping a tile toggles its lock, and matching three locked
 * tiles of the upcoming symbol scores and adds time. A level that brings a new tile waits in Ready
 * for its start button, and a drag shuffles the board only when it is longer than the threshold.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PlayLevelTest extends Play {
    @Test
    public void tapsLockAndUnlockAndThreeLockedTilesOfTheUpcomingSymbolScore() {
        World world = startLevel(1);
        assertEquals(GameScreen.GameState.Running, screen(GameScreen.class).state);
        Tile tile = world.board.tiles.get(7);
        tapTile(7);
        assertEquals(Tile.LOCKED, tile.state);
        tapTile(7);
        assertEquals(Tile.UNLOCKED, tile.state);

        float time = world.level.time;
        matchNext();
        // One three-tile match gives 300 points, moves current_tile from 0 to 1 and adds about 5
        // seconds to level.time, checked within half a second because the clock keeps running
        // during the taps.
        assertEquals(300, world.score);
        assertEquals(1, world.current_tile);
        assertEquals(time + 5, world.level.time, 0.5f);
        assertEquals(Tile.MATCHED, world.board.tiles.get(0).state);
    }

    @Test
    public void levelsThatBringANewTileWaitForTheStartButton() {
        World world = startLevel(2);
        GameScreen screen = screen(GameScreen.class);
        assertEquals(GameScreen.GameState.Ready, screen.state);
        tap(306, 901);
        assertEquals(GameScreen.GameState.Running, screen.state);
        assertEquals(2, world.current_level);
    }

    @Test
    public void aDragOfMoreThan85PixelsShuffles() {
        World world = startLevel(1);
        // The drags are tried only once the board has settled into STOPPED.
        advance(700);
        assertEquals(TileBoard.STOPPED, world.board.status);
        // An 80-pixel drag down stays under the shuffle threshold; the 100-pixel drag at 508
        // passes it.
        touch(android.view.MotionEvent.ACTION_DOWN, 300, 300);
        touch(android.view.MotionEvent.ACTION_UP, 300, 380);
        advance(50);
        assertEquals(TileBoard.STOPPED, world.board.status);
        assertNotEquals(Tile.UNLOCKED, world.board.tiles.get(12).state);
        touch(android.view.MotionEvent.ACTION_DOWN, 300, 300);
        touch(android.view.MotionEvent.ACTION_UP, 300, 400);
        advance(50);
        assertEquals(TileBoard.SHUFFLEING, world.board.status);
    }
}
