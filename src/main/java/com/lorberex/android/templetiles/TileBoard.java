package com.lorberex.android.templetiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds 25 tiles in a 5x5 grid. List index i is column i % 5 and row i / 5, which the drum and
 * bomb code rely on.
 */
public class TileBoard {
	
	// Status Values
	final static int STOPPED					= 0;
	final static int SHUFFLEING					= 1;
	
	public int status = STOPPED;
	final static int offsetX = 17;
	final static int offsetY = 121;
	
	Random random = new Random();
	public int num_symbols = 9;
	
	public int shuffle_frame = 0;
	final static int total_frames = 11;
	
	public int num_eels = 0;
	public boolean shocked = false;
	
	public List<Tile> tiles = new ArrayList<Tile>();
	
	public TileBoard () {		
		this.tiles.add(new Tile(0));
		this.tiles.add(new Tile(1));
		this.tiles.add(new Tile(2));
		this.tiles.add(new Tile(3));
		this.tiles.add(new Tile(4));
		
		this.tiles.add(new Tile(5));
		this.tiles.add(new Tile(6));
		this.tiles.add(new Tile(7));
		this.tiles.add(new Tile(8));
		this.tiles.add(new Tile(9));
		
		this.tiles.add(new Tile(10));
		this.tiles.add(new Tile(11));
		this.tiles.add(new Tile(12));
		this.tiles.add(new Tile(13));
		this.tiles.add(new Tile(14));
		
		this.tiles.add(new Tile(15));
		this.tiles.add(new Tile(16));
		this.tiles.add(new Tile(17));
		this.tiles.add(new Tile(18));
		this.tiles.add(new Tile(19));
		
		this.tiles.add(new Tile(20));
		this.tiles.add(new Tile(21));
		this.tiles.add(new Tile(22));
		this.tiles.add(new Tile(23));
		this.tiles.add(new Tile(24));
	}
	
	/**
	 * Rerolls the symbols of UNLOCKED tiles, then randomly converts tiles for each enabled special.
	 * Each attempt has a one-in-two chance and may pick a tile already picked, so fewer than the
	 * level's count can appear.
	 */
	public void shuffleBoard(Level level) {
		status = SHUFFLEING;
		shuffle_frame = 0;
		int len = this.tiles.size();
		Tile tile;
		for (int i = 0; i < len; i++) {
			tile = this.tiles.get(i);
			if (tile.state == Tile.UNLOCKED) {
				tile.symbol = random.nextInt(num_symbols);
				tile.living_time = 0;
			}
			// Tiles left FALLING for more than 2 of living_time drop back to UNSET.
			if (tile.state == Tile.FALLING && tile.living_time > 2f) {
				tile.state = Tile.UNSET;
			}
		}
		// Only UNLOCKED or LOCKED tiles are converted, so a tile taken by an earlier pass is never
		// overwritten and stones take priority over later specials. locked records whether the
		// tile was LOCKED.
		if (level.show_stones) {
			for (int i = 0; i < level.num_stones; i++) {
				if (random.nextInt(2) == 1) {
					tile = this.tiles.get( random.nextInt (len) );
					if (tile.state == Tile.UNLOCKED) {
						tile.locked = false;
						tile.state = Tile.STONE;
						tile.tile_frame	= 0;
					} else if (tile.state == Tile.LOCKED) {
						tile.locked = true;
						tile.state = Tile.STONE;
						tile.tile_frame	= 0;
					}
				}
			}
		}
		if (level.show_bombs) {
			for (int i = 0; i < level.num_bombs; i++) {
				if (random.nextInt(2) == 1) {
					tile = this.tiles.get( random.nextInt (len) );
					if (tile.state == Tile.UNLOCKED) {
						tile.state = Tile.BOMB;
						tile.extinguished = false;
						tile.living_time = 0f;
						tile.tile_frame	= 0;
						tile.locked = false;
					} else if (tile.state == Tile.LOCKED) {
						tile.state = Tile.BOMB;
						tile.extinguished = false;
						tile.living_time = 0f;
						tile.tile_frame	= 0;
						tile.locked = true;
					}
				}
			}
		}
		if (level.show_orbs) {
			for (int i = 0; i < level.num_orbs; i++) {
				if (random.nextInt(2) == 1) {
					tile = this.tiles.get( random.nextInt (len) );
					if (tile.state == Tile.UNLOCKED) {
						tile.state = Tile.ORB;
						tile.extinguished = false;
						tile.living_time = 0f;
						tile.tile_frame	= 0;
						tile.locked = false;
					} else if (tile.state == Tile.LOCKED) {
						tile.state = Tile.ORB;
						tile.extinguished = false;
						tile.tile_frame	= 0;
						tile.living_time = 0f;
						tile.locked = true;
					}
				}
			}
		}
		if (level.show_eels) {
			for (int i = 0; i < level.num_eels; i++) {
				if (random.nextInt(2) == 1) {
					tile = this.tiles.get( random.nextInt (len) );
					if (tile.state == Tile.UNLOCKED) {
						tile.state = Tile.EEL;
						tile.extinguished = false;
						tile.living_time = 0f;
						tile.tile_frame	= 0;
						// num_eels is not reset here. resetBoard and clearShocks zero it, and
						// bombTile lowers it.
						this.num_eels += 1;
						tile.locked = false;
					} else if (tile.state == Tile.LOCKED) {
						tile.state = Tile.EEL;
						tile.extinguished = false;
						tile.tile_frame	= 0;
						tile.living_time = 0f;
						this.num_eels += 1;
						tile.locked = true;
					}
				}
			}
		}
		if (level.show_drums) {
			for (int i = 0; i < level.num_drums; i++) {
				if (random.nextInt(2) == 1) {
					tile = this.tiles.get( random.nextInt (len) );
					if (tile.state == Tile.UNLOCKED) {
						tile.state = Tile.DRUM;
						tile.drum_spot = 0;
						tile.living_time = 0f;
						tile.tile_frame	= 0;
						tile.locked = false;
					} else if (tile.state == Tile.LOCKED) {
						tile.state = Tile.DRUM;
						tile.drum_spot = 0;
						tile.tile_frame	= 0;
						tile.living_time = 0f;
						tile.locked = true;
					}
				}
			}
		}
	}
	
	/**
	 * tileID must be 0..24, or get throws.
	 */
	public void lockTile(int tileID) {
		this.tiles.get(tileID).state = Tile.LOCKED;
	}
	
	public void resetBoard() {
		this.num_eels = 0;
		int len = this.tiles.size();
		for (int i = 0; i < len; i++) {
			this.tiles.get(i).living_time = 0f;
			this.tiles.get(i).extinguished = false;
			this.tiles.get(i).state = Tile.UNLOCKED;
		}
	}
	
	/**
	 * drum_spot picks a 3x3 neighbour at column offset drum_spot % 3 - 1 and row offset drum_spot
	 * / 3 - 1. It walks downward past off-board cells, the drum itself and non-STONE cells until
	 * it finds a STONE neighbour or drops below 0. For example, spot 0 with drum_spot 8 gives
	 * tile 6.
	 */
	public void drumHit(Tile tile) {
		int curSpot = tile.spot;
		if (tile.drum_spot >=0 ) {
			int diffX = (curSpot % 5 - 1) + (tile.drum_spot % 3);
			int diffY = (curSpot / 5) - 1 + (tile.drum_spot / 3);
			if (diffX >= 5 || diffY >= 5 || diffX < 0 || diffY < 0) {
				tile.drum_spot -= 1;
				drumHit(tile);
			} else {
				int diffSpot = (diffY*5)+diffX;
				Tile thisTile = this.tiles.get(diffSpot);
				if (thisTile.state == Tile.STONE) {
					if (diffSpot != curSpot) {
						thisTile.state = Tile.STONE;
						thisTile.tile_frame = 3;
						thisTile.living_time = 0;
					} else {
						tile.drum_spot -= 1;
						drumHit(tile);
					}
				} else {
					tile.drum_spot -= 1;
					drumHit(tile);
				}
			}
		}
	}
	
	/**
	 * Walks drum_spot upward, skipping off-board cells and the centre (drum_spot 4). It sets the
	 * next neighbour to STONE whatever that neighbour's state, and leaves drum_spot one past the
	 * slot used. For example, spot 12 with drum_spot 0 gives tile 6.
	 */
	public void addDrumStone(Tile tile) {
		if (tile.drum_spot < 9) {
			int curSpot = tile.spot;
			int diffX = (curSpot % 5 - 1) + (tile.drum_spot % 3);
			int diffY = (curSpot / 5) - 1 + (tile.drum_spot / 3);
			if (diffX >= 5 || diffY >= 5 || diffX < 0 || diffY < 0) {
				tile.drum_spot += 1;
				addDrumStone(tile);
			} else {
				int diffSpot = (diffY*5)+diffX;
				tile.drum_spot += 1;
				if (diffSpot != curSpot) {
					this.tiles.get(diffSpot).state = Tile.STONE;
					this.tiles.get(diffSpot).tile_frame = 0;
				} else {
					addDrumStone(tile);
				}
			}
		}
	}
	
	public void clearShocks() {
		int len = this.tiles.size();
		Tile tile;
		this.num_eels = 0;
		for (int i = 0; i < len; i++) {
			tile = this.tiles.get(i);
			if (tile.state == Tile.EEL) {
				if (tile.locked) {
					tile.state = Tile.LOCKED;
				} else {
					tile.state = Tile.UNLOCKED;
				}
			}
		}
		shocked = false;
	}
	
	/**
	 * Hits the 3x3 block around tileID, clipped to the board, so tileID 0 hits tiles 0, 1, 5 and
	 * 6. Each eel caught lowers num_eels.
	 */
	public void bombTile(int tileID) {
		int x = tileID % 5;
		int y = tileID / 5;
		int len = this.tiles.size();
		int tileX;
		int tileY;
		for (int i = 0; i < len; i++) {
			tileX = i % 5;
			tileY = i / 5;
			if (tileX > x - 2 && tileX < x + 2 && tileY > y - 2 && tileY < y + 2) {
				this.tiles.get(i).living_time = 0f;
				if (this.tiles.get(i).state == Tile.EEL) {
					this.num_eels -= 1;
				}
				this.tiles.get(i).state = Tile.FALLING;
			}
		}
	}
	
	
}
