/*
 * Holds one board tile's mutable state as public fields: an int state taken from the constants
 * below, its symbol, scoring values, animation counters and flags, and the board position spot set
 * at construction. A new tile starts UNLOCKED with tile_multiply at 1, its other counters at zero
 * and every flag false.
 */
package com.lorberex.android.templetiles;

public class Tile {
	//states for tiles
	public final static int UNSET = 0;
    public final static int UNLOCKED = 1;
    public final static int LOCKED = 2;
    public final static int BOMB = 3;
    public final static int STONE = 4;
    public final static int WILD = 5;
    public final static int FALLING = 6;
    public final static int MATCHED = 7;
    public final static int EEL = 8;
    public final static int ORB = 9;
    public final static int DRUM = 10;
    public int symbol =0;
    public int drum_spot = 0;
    public int last_score = 0;
    public int tile_multiply = 1;
    public int state=UNLOCKED;
    public int tile_frame = 0;
    public float living_time =0 ;
    public int spot;
    
    public boolean locked = false;
    public boolean matched = false;
    public boolean extinguished = false;
    public Tile(int spot){
    	this.spot = spot;
    	}

}
