package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorldTest extends Play {
    @Test
    public void onlyConnectedLockedTilesOfTheSymbolCountAndChainsMultiply() {
        World world = startLevel(1);
        world.board.resetBoard();
        int first = world.upcoming_tiles.get(0).symbol;
        int second = world.upcoming_tiles.get(1).symbol;
        int other = (first + 1) % 9 == second ? (first + 2) % 9 : (first + 1) % 9;
        for (Tile tile : world.board.tiles)
            tile.symbol = other;
        // Two of the first symbol at 0 and 1, a third apart at 24, and one unlocked beside them.
        for (int spot : new int[] {0, 1, 24, 2})
            world.board.tiles.get(spot).symbol = first;
        // Four of the second symbol in a row, locked in wait.
        for (int spot = 10; spot < 14; spot++) {
            world.board.tiles.get(spot).symbol = second;
            world.board.lockTile(spot);
        }
        tapTile(0);
        tapTile(1);
        tapTile(24);
        assertEquals(0, world.score);
        assertEquals(0, world.current_tile);

        tapTile(2);
        assertEquals(300 + 4 * 100 * 2, world.score);
        assertTrue(world.levelComplete);
        // The match clears the symbol: its tile apart is unlocked, the group shows as matched.
        assertEquals(Tile.UNLOCKED, world.board.tiles.get(24).state);
        assertEquals(Tile.MATCHED, world.board.tiles.get(2).state);
    }
}
