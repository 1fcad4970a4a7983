/*
 * Tests TileBoard on its own, with no activity. bombTile drops the 3 by 3 square around a spot,
 * clipped at the 5 by 5 board's edges, and lowers num_eels for each eel it hits. Drum stones fill
 * the drum's neighbours, and drumHit breaks one.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class TileBoardTest {
    private final TileBoard board = new TileBoard();

    /**
     * Every tile listed in spots must have the state, and every other tile must not.
     */
    private void assertStates(int state, List<Integer> spots) {
        for (Tile tile : board.tiles)
            assertEquals("spot " + tile.spot, spots.contains(tile.spot), tile.state == state);
    }

    @Test
    public void aBombHitsTheThreeByThreeAroundItClippedAtTheEdges() {
        // The eel at 6 lies in the blast around spot 0, so num_eels drops from 1 to 0.
        board.tiles.get(6).state = Tile.EEL;
        board.num_eels = 1;
        board.bombTile(0);
        assertStates(Tile.FALLING, Arrays.asList(0, 1, 5, 6));
        assertEquals(0, board.num_eels);
        board.resetBoard();
        board.bombTile(24);
        assertStates(Tile.FALLING, Arrays.asList(18, 19, 23, 24));
        board.resetBoard();
        // Spot 12 is row 2, column 2, so the blast takes rows 1 to 3 and columns 1 to 3: 6, 7, 8,
        // 11, 12, 13, 16, 17 and 18.
        board.bombTile(12);
        assertStates(Tile.FALLING, Arrays.asList(6, 7, 8, 11, 12, 13, 16, 17, 18));
    }

    @Test
    public void aDrumPutsStonesOnTheBoardAroundItAndItsHitBreaksTheLast() {
        Tile drum = board.tiles.get(0);
        drum.state = Tile.DRUM;
        // There are four calls, but a corner drum has only three neighbours, 1, 5 and 6, so no
        // other tile becomes a stone.
        for (int i = 0; i < 4; i++)
            board.addDrumStone(drum);
        assertStates(Tile.STONE, Arrays.asList(1, 5, 6));
        // The hit sets stone 6 to frame 3 and leaves stone 5 at frame 0.
        board.drumHit(drum);
        assertEquals(3, board.tiles.get(6).tile_frame);
        assertEquals(0, board.tiles.get(5).tile_frame);
    }
}
