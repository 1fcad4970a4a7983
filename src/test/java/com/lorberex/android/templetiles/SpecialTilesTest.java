/*
 * Drives each special tile through taps and the game clock on a board whose level has every show
 * flag cleared, so only tiles the test sets are special. Stones break after three taps, bombs are
 * put out or blast their neighbours, and eels make other taps shock the board. Orbs are put out or
 * force a shuffle, and drums place stones around themselves that their taps break.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpecialTilesTest extends Play {
    private World world;

    /**
     * Turns a board tile into the given special state and zeroes its living time, frame and drum
     * spot, so the tile starts from its first frame.
     */
    private Tile special(int spot, int state) {
        Tile tile = world.board.tiles.get(spot);
        tile.state = state;
        tile.living_time = 0;
        tile.tile_frame = 0;
        tile.drum_spot = 0;
        return tile;
    }

    /** Starts a level of the world that brings the tile, with no other special tile about. */
    private void calmBoard(int level) {
        world = startLevel(level);
        Level settings = world.level;
        settings.show_stones = settings.show_bombs = settings.show_eels = settings.show_orbs = false;
        settings.show_drums = false;
        world.board.resetBoard();
    }

    @Test
    public void aStoneBreaksOnTheThirdTapAndFades() {
        calmBoard(1);
        Tile stone = special(7, Tile.STONE);
        tapTile(7);
        tapTile(7);
        // Two taps advance the stone to frame 2. The third breaks it, yet it stays STONE for a
        // moment and becomes UNLOCKED within about a second.
        assertEquals(2, stone.tile_frame);
        tapTile(7);
        assertEquals(Tile.STONE, stone.state);
        advance(1100);
        assertEquals(Tile.UNLOCKED, stone.state);
    }

    @Test
    public void aBombIsPutOutByATapOrExplodesItsNeighbours() {
        calmBoard(1);
        Tile tapped = special(24, Tile.BOMB);
        // The bomb at 0 is left alone. About 5.2 seconds later it explodes, dropping its clipped
        // neighbourhood 0, 1, 5 and 6, while spot 2 outside it is untouched.
        special(0, Tile.BOMB);
        tapTile(24);
        assertTrue(tapped.extinguished);
        advance(1100);
        assertEquals(Tile.UNLOCKED, tapped.state);
        advance(4100);
        for (int spot : new int[] {0, 1, 5, 6})
            assertEquals(Tile.FALLING, world.board.tiles.get(spot).state);
        assertEquals(Tile.UNLOCKED, world.board.tiles.get(2).state);
    }

    @Test
    public void whileEelsAreOutAnyOtherTapShocksTheBoard() {
        calmBoard(15);
        Tile eel = special(7, Tile.EEL);
        special(8, Tile.EEL);
        // num_eels is set by hand to match the two eel tiles placed.
        world.board.num_eels = 2;
        tapTile(7);
        assertTrue(eel.extinguished);
        assertEquals(1, world.board.num_eels);
        // With an eel still out, tapping another tile shocks the board instead of locking the
        // tile, and a tap on the remaining eel at 8 changes nothing during the shock.
        tapTile(0);
        assertTrue(world.board.shocked);
        assertEquals(Tile.UNLOCKED, world.board.tiles.get(0).state);
        tapTile(8);
        assertEquals(Tile.EEL, world.board.tiles.get(8).state);
        // About three seconds later the shock ends, the eel at 8 is gone and a tap locks tile 0
        // again.
        advance(3100);
        assertFalse(world.board.shocked);
        assertEquals(Tile.UNLOCKED, world.board.tiles.get(8).state);
        tapTile(0);
        assertEquals(Tile.LOCKED, world.board.tiles.get(0).state);
    }

    @Test
    public void anOrbIsPutOutByATapOrBlastsTheBoard() {
        calmBoard(35);
        Tile tapped = special(7, Tile.ORB);
        Tile orb = special(12, Tile.ORB);
        // The tapped orb at 7 clears within a second. The untapped one at 12 goes off after about
        // three seconds, unlocking tile 0, which was locked in the meantime, and setting the board
        // SHUFFLEING.
        tapTile(7);
        advance(1100);
        assertEquals(Tile.UNLOCKED, tapped.state);
        tapTile(0);
        assertEquals(Tile.LOCKED, world.board.tiles.get(0).state);
        advance(2100);
        assertEquals(Tile.UNLOCKED, orb.state);
        assertEquals(Tile.UNLOCKED, world.board.tiles.get(0).state);
        assertEquals(TileBoard.SHUFFLEING, world.board.status);
    }

    @Test
    public void aDrumAddsStonesThatItsTapsBreak() {
        calmBoard(25);
        Tile drum = special(12, Tile.DRUM);
        // After about two seconds the drum at 12 has placed a stone at its neighbour 6. A tap on
        // the drum then sets that stone to frame 3, and the stone clears a second later.
        advance(2100);
        Tile stone = world.board.tiles.get(6);
        assertEquals(Tile.STONE, stone.state);
        tapTile(12);
        assertEquals(3, stone.tile_frame);
        advance(1100);
        assertEquals(Tile.UNLOCKED, stone.state);
        // A second tap on the drum puts it out, and it unlocks a second later.
        tapTile(12);
        assertTrue(drum.extinguished);
        advance(1100);
        assertEquals(Tile.UNLOCKED, drum.state);
    }
}
