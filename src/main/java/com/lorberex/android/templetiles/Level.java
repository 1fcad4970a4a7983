/*
 * Holds one level's tuning: tile count, time limit, which hazards appear and how many of each,
 * bomb and orb timers, and star score thresholds, plus per-play fields for the running score, a
 * timer and record flags. The constructors set progressively more of these fields. Any field a
 * constructor does not take keeps its declared default, so drums stay off unless the
 * thirteen-argument form is used.
 */
package com.lorberex.android.templetiles;

public class Level {
	/**
	 * Every constructor requires num_tiles and time.
	 */
	public int num_tiles;
	public float time;
	/**
	 * The hazard flags default to on for stones, bombs, eels and orbs and off for drums.
	 */
	public boolean show_stones = true;
	public boolean show_bombs = true;
	public boolean show_eels = true;
	public boolean show_orbs = true;
	public boolean show_drums = false;
	public boolean high_score = false;
	public boolean record_time = false;
	/**
	 * Every constructor overrides bomb_time, but none of them sets orb_time, which stays 3.
	 */
	public float bomb_time = 5f;
	public float orb_time = 3f;
	/**
	 * level_timer and score start at 0, and no constructor sets them, nor high_score and
	 * record_time.
	 */
	public float level_timer = 0f;
	/**
	 * Each hazard count defaults to 1, even when its show flag is false.
	 */
	public int num_bombs = 1;
	public int num_orbs = 1;
	public int num_stones = 1;
	public int num_eels = 1;
	public int num_drums = 1;
	public int score = 0;
	/**
	 * The star thresholds are not constructor parameters, so every Level starts at 1000, 1500 and
	 * 2500.
	 */
	public int one_star_score = 1000;
	public int two_star_score = 1500;
	public int three_star_score = 2500;

	/**
	 * Consecutive int ids from 0 to 7; nothing in this class reads them.
	 */
	public final static int ELDORADO = 0;
	public final static int ATLANTIS = 1;
	public final static int SHANGRILA = 2;
	public final static int CAMELOT = 3;
	public final static int OCULAS1 = 4;
	public final static int OCULAS2 = 5;
	public final static int OCULAS3 = 6;
	public final static int OCULAS4 = 7;
	
	public Level(int num_tiles, float time, float bomb_time) {
		this.num_tiles = num_tiles;
		this.time = time;
		this.bomb_time = bomb_time;
	}
	
	public Level(int num_tiles, float time, boolean show_stones, boolean show_bombs, float bomb_time) {
	    this.num_tiles = num_tiles;
	    this.time = time;
	    this.bomb_time = bomb_time;
	    this.show_bombs = show_bombs;
	    this.show_stones = show_stones;
	}
	
	/**
	 * This constructor takes num_bombs before num_stones, unlike the two longer constructors,
	 * which take num_stones first.
	 */
	public Level(int num_tiles, float time, boolean show_stones, boolean show_bombs, float bomb_time, int num_bombs, int num_stones) {
	    this.num_tiles = num_tiles;
	    this.time = time;
	    this.bomb_time = bomb_time;
	    this.show_bombs = show_bombs;
	    this.show_stones = show_stones;
	    this.num_bombs = num_bombs;
	    this.num_stones = num_stones;
	}
	
	public Level(int num_tiles, float time, boolean show_stones, boolean show_bombs, boolean show_eels, float  bomb_time, int num_bombs, int num_stones, int num_eels) {
		this.num_tiles = num_tiles;
		this.time = time;
		this.bomb_time = bomb_time;
		this.show_bombs = show_bombs;
		this.show_stones = show_stones;
		this.show_eels = show_eels;
		this.num_bombs = num_bombs;
	    this.num_stones = num_stones;
	    this.num_eels = num_eels;
	}
	
	/**
	 * show_drums is not a parameter here, so it keeps its default of false.
	 */
	public Level(int num_tiles, float time, boolean show_stones, boolean show_bombs, boolean show_eels, boolean show_orbs, float bomb_time, int num_stones, int num_bombs, int num_eels, int num_orbs) {
        this.num_tiles = num_tiles;
        this.time = time;
        this.bomb_time = bomb_time;
        this.show_bombs = show_bombs;
        this.show_stones = show_stones;
        this.show_eels = show_eels;
        this.num_bombs = num_bombs;
        this.num_stones = num_stones;
        this.num_eels = num_eels;
        this.num_orbs = num_orbs;
        this.show_orbs = show_orbs;
    }
	
	public Level(int num_tiles, float time, boolean show_stones, boolean show_bombs, boolean show_eels, boolean show_orbs, boolean show_drums, float bomb_time, int num_stones, int num_bombs, int num_eels, int num_orbs, int num_drums) {
        this.num_tiles = num_tiles;
        this.time = time;
        this.bomb_time = bomb_time;
        this.show_bombs = show_bombs;
        this.show_stones = show_stones;
        this.show_eels = show_eels;
        this.num_bombs = num_bombs;
        this.num_stones = num_stones;
        this.num_eels = num_eels;
        this.num_orbs = num_orbs;
        this.show_orbs = show_orbs;
        this.show_drums = show_drums;
        this.num_drums = num_drums;
    }
	
	
}
