/*
 * Holds the state of one play session of a tile-matching game: the level table chosen by
 * difficulty, a 5x5 board, the queue of upcoming symbols to match, and the score. loadLevel must
 * run before update, orbBlast or checkMatches, since all of them read the level it sets. loadLevel
 * also fills the upcoming queue and resets and shuffles the board. update is fed elapsed seconds
 * each frame; it counts the level timer down to game over and steps the board's shuffle animation
 * in fixed ticks. checkMatches tests whether the next upcoming symbol forms a connected group of
 * three or more locked tiles, scores it, adds time and chains to the following symbol, setting
 * levelComplete after the last one.
 */
package com.lorberex.android.templetiles;

import android.util.Log;

import com.amazon.device.ads.AdTargetingOptions;
import com.lorberex.android.framework.impl.AndroidGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World
{
	/**
	 * Created once in the constructor and reused for every level. clearMatches and checkMatch
	 * assume its tiles list holds at least 25 tiles in row-major spot order.
	 */
	public TileBoard board;

	/**
	 * Symbols the player must match in order, with current_tile pointing at the one being sought.
	 * loadUpcomingTiles rebuilds the list so that no two neighbours are alike.
	 */
	public List<Tile> upcoming_tiles = new ArrayList<Tile>();
	public List<Level> levels = new ArrayList<Level>();
	/**
	 * This is the same object as the entry in levels, so time and score changes made during play
	 * land on that list entry.
	 */
	public Level level;
	/**
	 * Counts from 1, because loadLevel reads levels.get(current_level-1). It must lie between 1
	 * and the table size.
	 */
	public int current_level = 1;
	/**
	 * gameOver, levelComplete and level_loaded are only ever set to true within this class;
	 * clearing them is left to callers.
	 */
	public boolean gameOver = false;
	public boolean levelComplete = false;
	public boolean level_loaded = false;
	/**
	 * Running total across levels. checkMatches adds the same amounts to level.score, which holds
	 * only the current Level's share.
	 */
	public int score = 0;
	public int current_tile = 0;
	public float animation_time = 0;
	
	/**
	 * Created without a seed, so the upcoming sequence differs between runs.
	 */
	Random random = new Random();

	static final float TICK_INITIAL = 0.05f;
	/**
	 * Seconds per animation tick. It is static, so every World shares it; update advances the
	 * shuffle once per tick.
	 */
	static float tick = TICK_INITIAL;
	static final float TICK_DECREMENT = 0.05f;
	/**
	 * Elapsed seconds not yet consumed by whole ticks.
	 */
	float tickTime = 0;

	/**
	 * In this class it is only assigned, to 0, when the last upcoming tile is matched.
	 */
	public float level_time = 0;
	
	/**
	 * Builds the level table for the current Settings.difficulty and a fresh board. No level is
	 * active until loadLevel runs, so level stays null until then.
	 */
	public World()
	{

		// EASY selects the easy table and HARD the hard table; any other value gets the normal table.
		// Each table holds 71 levels, and the list position is current_level-1.
		if(Settings.difficulty == Settings.EASY)
		{

			Log.d("DIFFICULTY", "EASY");
			// Entries use two Level constructors. One takes two ints, four booleans and five ints
			// (eleven arguments); the other takes two ints, five booleans and six ints (thirteen).
			// The argument order must match the constructor chosen.
			levels.add(new Level(2,90,false,false,false,false,5,1,0,0,0));
			levels.add(new Level(3,90,true,false,false,false,5,1,0,0,0));
			levels.add(new Level(3,70,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,70,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,60,true,false,false,false,5,1,2,0,0));
			levels.add(new Level(4,90,true,true,false,false,5,1,0,0,0));
			levels.add(new Level(5,90,true,true,false,false,5,1,0,0,0));
			levels.add(new Level(5,70,true,true,false,false,5,1,1,0,0));
			levels.add(new Level(3,30,true,true,false,false,5,1,1,0,0));
			levels.add(new Level(6,70,true,true,false,false,5,1,2,0,0));
			levels.add(new Level(3,55,false,false,false,false,5,1,0,0,0));
			levels.add(new Level(4,65,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,55,true,true,false,false,5,1,1,1,0));
			levels.add(new Level(4,60,true,false,true,false,5,1,1,1,0));
			levels.add(new Level(5,65,true,false,true,false,5,1,1,2,0));
			levels.add(new Level(5,55,true,true,true,false,5,1,0,0,0));
			levels.add(new Level(4,40,true,true,true,false,5,1,1,0,0));
			levels.add(new Level(3,35,true,true,true,false,5,1,1,1,0));
			levels.add(new Level(5,50,true,true,true,false,5,1,1,1,0));
			levels.add(new Level(6,55,true,true,true,false,5,1,1,2,0));
			levels.add(new Level(4,55,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,65,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,45,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,45,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,60,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,65,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,55,true,false,false,false,true,5,1,1,0,0,1));
			levels.add(new Level(6,55,true,true,false,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,35,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,60,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(5,60,false,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,50,true,false,false,false,5,1,0,0,1));
			levels.add(new Level(3,50,true,false,false,false,5,1,1,0,1));
			levels.add(new Level(6,65,true,false,false,true,5,1,1,1,1));
			levels.add(new Level(7,80,true,true,false,true,5,1,2,1,1));
			levels.add(new Level(5,60,true,true,false,true,5,1,1,0,0));
			levels.add(new Level(4,50,true,true,false,true,5,1,0,0,1));
			levels.add(new Level(3,35,true,true,false,true,5,1,1,0,1));
			levels.add(new Level(6,65,true,true,true,true,5,1,1,1,1));
			levels.add(new Level(8,80,true,true,true,true,5,1,2,1,1));
			levels.add(new Level(4,55,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,65,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,45,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,45,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,60,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,65,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,55,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(6,55,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,35,true,true,false,true,true,5,2,1,0,0,1));
			levels.add(new Level(8,85,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(6,55,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,65,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,35,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,45,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,60,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,65,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,55,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(8,85,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,30,true,true,true,true,true,5,2,1,0,0,1));
			levels.add(new Level(10,95,true,true,true,true,true,5,1,2,0,0,1));
			levels.add(new Level(4,35,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,45,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,40,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,35,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,60,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,65,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,55,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(9,95,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,35,true,true,false,true,true,5,2,1,0,0,1));
			levels.add(new Level(12,115,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(15,140,true,true,true,true,5,1,2,1,1));
		}
		else if (Settings.difficulty == Settings.HARD)
		{
			Log.d("DIFFICULTY", "HARD");
			levels.add(new Level(3,60,false,false,false,false,5,1,0,0,0));
			levels.add(new Level(3,50,true,false,false,false,5,1,0,0,0));
			levels.add(new Level(4,40,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,35,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(5,45,true,false,false,false,5,1,2,0,0));
			levels.add(new Level(4,40,true,true,false,false,5,1,0,0,0));
			levels.add(new Level(6,50,true,true,false,false,5,1,0,0,0));
			levels.add(new Level(5,40,true,true,false,false,5,1,1,0,0));
			levels.add(new Level(3,25,true,true,false,false,5,1,1,0,0));
			levels.add(new Level(7,55,true,true,false,false,5,1,2,0,0));
			levels.add(new Level(3,30,false,false,false,false,5,1,0,0,0));
			levels.add(new Level(4,40,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,40,true,true,false,false,5,1,1,1,0));
			levels.add(new Level(4,35,true,false,true,false,5,1,1,1,0));
			levels.add(new Level(5,45,true,false,true,false,5,1,1,2,0));
			levels.add(new Level(5,40,true,true,true,false,5,1,0,0,0));
			levels.add(new Level(4,35,true,true,true,false,5,1,1,0,0));
			levels.add(new Level(3,20,true,true,true,false,5,1,1,1,0));
			levels.add(new Level(5,40,true,true,true,false,5,1,1,1,0));
			levels.add(new Level(6,40,true,true,true,false,5,1,1,2,0));
			levels.add(new Level(4,40,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,50,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,35,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(5,40,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(6,50,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,40,true,false,false,false,true,5,1,1,0,0,1));
			levels.add(new Level(6,40,true,true,false,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,35,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(5,45,false,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,35,true,false,false,false,5,1,0,0,1));
			levels.add(new Level(3,25,true,false,false,false,5,1,1,0,1));
			levels.add(new Level(6,50,true,false,false,true,5,1,1,1,1));
			levels.add(new Level(7,55,true,true,false,true,5,1,2,1,1));
			levels.add(new Level(5,40,true,true,false,true,5,1,1,0,0));
			levels.add(new Level(4,30,true,true,false,true,5,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,true,5,1,1,0,1));
			levels.add(new Level(6,40,true,true,true,true,5,1,1,1,1));
			levels.add(new Level(8,55,true,true,true,true,5,1,2,1,1));
			levels.add(new Level(4,35,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,40,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,35,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,25,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,55,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,35,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(6,40,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,true,true,5,2,1,0,0,1));
			levels.add(new Level(8,50,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(6,40,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,60,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,25,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,35,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,35,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(8,60,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,15,true,true,true,true,true,5,2,1,0,0,1));
			levels.add(new Level(10,70,true,true,true,true,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,35,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,35,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,25,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,30,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(9,50,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,10,true,true,false,true,true,5,2,1,0,0,1));
			levels.add(new Level(12,70,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(15,80,true,true,true,true,5,1,2,1,1));
		}
		else
		{
			Log.d("DIFFICULTY", "NORMAL");
			levels.add(new Level(3,60,false,false,false,false,5,1,0,0,0));
			levels.add(new Level(3,50,true,false,false,false,5,1,0,0,0));
			levels.add(new Level(4,40,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,35,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(5,45,true,false,false,false,5,1,2,0,0));
			levels.add(new Level(4,40,true,true,false,false,5,1,0,0,0));
			levels.add(new Level(6,50,true,true,false,false,5,1,0,0,0));
			levels.add(new Level(5,40,true,true,false,false,5,1,1,0,0));
			levels.add(new Level(3,25,true,true,false,false,5,1,1,0,0));
			levels.add(new Level(7,55,true,true,false,false,5,1,2,0,0));
			levels.add(new Level(3,30,false,false,false,false,5,1,0,0,0));
			levels.add(new Level(4,40,true,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,40,true,true,false,false,5,1,1,1,0));
			levels.add(new Level(4,35,true,false,true,false,5,1,1,1,0));
			levels.add(new Level(5,45,true,false,true,false,5,1,1,2,0));
			levels.add(new Level(5,40,true,true,true,false,5,1,0,0,0));
			levels.add(new Level(4,35,true,true,true,false,5,1,1,0,0));
			levels.add(new Level(3,20,true,true,true,false,5,1,1,1,0));
			levels.add(new Level(5,40,true,true,true,false,5,1,1,1,0));
			levels.add(new Level(6,40,true,true,true,false,5,1,1,2,0));
			levels.add(new Level(4,40,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,50,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,35,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(5,40,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(6,50,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,40,true,false,false,false,true,5,1,1,0,0,1));
			levels.add(new Level(6,40,true,true,false,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,35,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(5,45,false,false,false,false,5,1,1,0,0));
			levels.add(new Level(4,35,true,false,false,false,5,1,0,0,1));
			levels.add(new Level(3,25,true,false,false,false,5,1,1,0,1));
			levels.add(new Level(6,50,true,false,false,true,5,1,1,1,1));
			levels.add(new Level(7,55,true,true,false,true,5,1,2,1,1));
			levels.add(new Level(5,40,true,true,false,true,5,1,1,0,0));
			levels.add(new Level(4,30,true,true,false,true,5,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,true,5,1,1,0,1));
			levels.add(new Level(6,40,true,true,true,true,5,1,1,1,1));
			levels.add(new Level(8,55,true,true,true,true,5,1,2,1,1));
			levels.add(new Level(4,35,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,40,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,35,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,25,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,55,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,35,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(6,40,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,true,true,5,2,1,0,0,1));
			levels.add(new Level(8,50,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(6,40,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,60,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,25,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,35,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,35,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(8,60,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,15,true,true,true,true,true,5,2,1,0,0,1));
			levels.add(new Level(10,70,true,true,true,true,true,5,1,2,0,0,1));
			levels.add(new Level(4,30,false,false,false,false,false,5,1,1,0,0,0));
			levels.add(new Level(5,35,true,false,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(4,30,true,true,false,false,false,5,1,1,0,0,1));
			levels.add(new Level(3,20,true,true,false,false,true,5,2,1,0,0,1));
			levels.add(new Level(5,35,true,true,false,false,true,5,1,2,0,0,1));
			levels.add(new Level(4,25,true,true,false,false,true,5,1,1,0,0,0));
			levels.add(new Level(5,30,true,false,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(9,50,true,true,true,false,true,5,1,1,0,0,1));
			levels.add(new Level(3,10,true,true,false,true,true,5,2,1,0,0,1));
			levels.add(new Level(12,70,true,true,true,false,true,5,1,2,0,0,1));
			levels.add(new Level(15,80,true,true,true,true,5,1,2,1,1));
		}
		// loadLevel and orbBlast reset and reshuffle this same instance rather than creating a new
		// board.
		board = new TileBoard();
	}

	/**
	 * Needs loadLevel to have run first, because it reads level.time directly. delta is the
	 * elapsed time in seconds, added to tickTime and taken off the level timer.
	 */
	public void update(float delta)
	{
		// Once the game is over nothing advances, so the game-over sound plays a single time.
		if (gameOver)
		{
			return;
		}
		tickTime += delta;

		// The timer runs on the shared Level object; checkMatches adds 5 seconds to it for every
		// match.
		level.time -= delta;
		if (level.time < 0)
		{
			// Dividing sound_volume by 100 turns a setting of 50 into a volume of 0.5 for play.
			Assets.game_over.play(Settings.sound_volume/100.0f);
			gameOver = true;
		}
		
		// Consumes time in whole ticks. With tick 0.05 and delta 0.12, the loop runs twice and
		// leaves 0.02 for the next frame.
		while (tickTime > tick)
		{
			tickTime -= tick;
			if (board.status == TileBoard.SHUFFLEING)
			{

				// Starting from frame 0, a shuffle lasts total_frames+1 ticks. On the last tick
				// the status drops to STOPPED and the frame is rewound for the next shuffle.
				if (board.shuffle_frame == TileBoard.total_frames)
				{
					board.status = TileBoard.STOPPED;
					board.shuffle_frame = 0;
					continue;
				}
				else
				{
					board.shuffle_frame += 1;
				}

			}

		}
	}
	
	/**
	 * Refills the queue with num_tiles random symbols drawn from the board's symbol count. The
	 * previous contents are dropped first.
	 */
	public void loadUpcomingTiles(int num_tiles)
	{
		int last_symbol = -1;
		upcoming_tiles.clear();
		for (int i = 0;i < num_tiles;i++)
		{

			// nextInt returns a symbol from 0 to num_symbols-1.
			int symbol = random.nextInt(board.num_symbols);
			if (symbol != last_symbol)
			{
				Tile tl = new Tile(i);
				tl.symbol = symbol;
				upcoming_tiles.add(tl);
				last_symbol = symbol;
			}
			else
			{
				// A draw that repeats the previous symbol is rejected and the same index is drawn
				// again. Asking for more than one tile therefore needs num_symbols of at least 2,
				// or the loop never ends.
				i -= 1;
				continue;
			}
		}

	}
	
	/**
	 * Leaves the upcoming queue, current_tile and score untouched and only rebuilds the board for
	 * the current level, so level must already be loaded.
	 */
	public void orbBlast()
	{
		board.resetBoard();
		board.shuffleBoard(level);
	}
	
	/**
	 * Activates the level at position current_level-1 and prepares a new queue and board for it.
	 * Progress is restarted through current_tile, while the running score is kept.
	 */
	public void loadLevel()
	{		
		Level lv = levels.get(current_level-1);
		// Both flags on the stored Level are cleared before play begins.
		lv.record_time = false;
		lv.high_score = false;
		level = lv;
		
		// Requests a fresh ad, with newly built targeting options, on each level load.
		AndroidGame.adView.loadAd(new AdTargetingOptions());	
		
		// The queue length equals lv.num_tiles. checkMatches relies on this when it treats index
		// num_tiles-1 as the last tile.
		loadUpcomingTiles(lv.num_tiles);
		current_tile = 0;		
		board.resetBoard();
		board.shuffleBoard(level);
		level_loaded = true;
	}
	
	/**
	 * Looks for a connected group of at least 3 board tiles in state LOCKED that show the current
	 * upcoming symbol. On a hit it scores the group, moves to the next upcoming tile and calls
	 * itself again with the multiplier raised by one, so chained matches score more. It returns
	 * true when this call matched, whatever the chained call finds.
	 */
	public boolean checkMatches(int score_multiply)
	{

		// Reads the entry that current_tile points at, so current_tile must stay below the queue
		// size.
		int symbol = upcoming_tiles.get(current_tile).symbol;
		int len = board.tiles.size();
		for (int i = 0;i < len;i++)
		{
			// check if there is a match
			Tile tl = board.tiles.get(i);
			// The matched test skips tiles already counted in a group that proved too small. That
			// holds until another candidate's clearMatches wipes those flags.
			if (tl.symbol == symbol && tl.matched == false && tl.state == Tile.LOCKED)
			{
				// Clears flags left over from an earlier count, so this group's count starts
				// fresh.
				clearMatches(symbol, false);
				int num_matches = checkMatch(tl,symbol,score_multiply);
				
				Log.d("NUM MATCHES", Integer.toString(num_matches));				
				// Three or more connected tiles score. A smaller group leaves the loop searching
				// the remaining tiles.
				if (num_matches > 2)
				{
					// Every tile before the last advances the queue; the last one ends the level
					// in the else branch.
					if (current_tile < level.num_tiles-1)
					{
						// Turns the flagged group to MATCHED, so it is no longer LOCKED and the
						// chained call cannot count it again.
						clearMatches(symbol, true);
						current_tile += 1;
						Assets.ding.play(Settings.sound_volume/100.0f);						
						// A group of 4 at multiplier 1 gives 4*100*1 = 400. If the chained call
						// then finds a group of 3, it scores it at multiplier 2, giving 600.
						tl.last_score = num_matches*100*score_multiply;						
						score += num_matches*100*score_multiply;
						level.score += num_matches*100*score_multiply;
						tl.tile_multiply = score_multiply;
						level.time += 5;
						// Chaining goes on for as long as each next symbol also has a ready group
						// of three. Its result is not used here.
						checkMatches(score_multiply+1);						
					}
					else
					{
						// The last symbol ends the level instead of advancing current_tile. This
						// branch does not set last_score and does not chain further.
						clearMatches(symbol, true);
						Assets.yay.play(Settings.sound_volume/100.0f);
						tl.tile_multiply = score_multiply;
						score += num_matches*100*score_multiply;
						level.score += num_matches*100*score_multiply;
						level.time += 5;
						levelComplete = true;
						// The level timer keeps its value, including the 5 seconds just added.
						level_time = 0;
					}
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Walks a fixed 25 spots, so the board must hold at least 25 tiles. With highlight_matched,
	 * tiles of this symbol that are flagged matched go to MATCHED with living_time restarted, and
	 * the rest of that symbol go to UNLOCKED. Either way every matched flag for the symbol is
	 * cleared.
	 */
	private void clearMatches(int symbol, boolean highlight_matched)
	{
		for (int i = 0;i < 25;i++)
		{
			// Only tiles of the given symbol are touched; states and flags of other symbols stay
			// as they were.
			if (board.tiles.get(i).symbol == symbol)
			{
				if (highlight_matched)
				{
					if (board.tiles.get(i).matched)
					{
						board.tiles.get(i).living_time = 0;
						board.tiles.get(i).state = Tile.MATCHED;
					}
					else
					{
						board.tiles.get(i).state = Tile.UNLOCKED;
					}
				}
				// The flag is cleared only after the state has been chosen from it.
				board.tiles.get(i).matched = false;				
			}
		}
		
	}

	// recursively marks the connected tiles of the same symbol on the 5x5 board and counts them
	private int checkMatch(Tile tile,int symbol, int multiplyer)
	{
		// Counts this tile itself, so a lone tile returns 1.
		int matches = 1;	
		// Flagging before recursing stops neighbours from walking back to this tile, so each tile
		// is counted once.
		tile.matched = true;
		tile.tile_multiply = multiplyer;
		// Spots are row-major on the 5x5 grid: spot%5 is the column and spot/5 is the row.
		// Neighbours are looked up by list index from tile.spot, so board.tiles must be ordered by
		// spot. Column 4 has no right neighbour, so spot 9 never wraps to spot 10.
		if ((tile.spot % 5) != 4 &&
			board.tiles.get(tile.spot+1).symbol == symbol &&
			board.tiles.get(tile.spot+1).matched == false &&
			board.tiles.get(tile.spot+1).state == Tile.LOCKED)
		{
			matches += checkMatch(board.tiles.get(tile.spot+1),symbol,multiplyer);
		}	
		
		// Row 4 has no lower neighbour, which keeps spot+5 below 25. For example, spot 9 checks 14
		// below, 8 to the left and 4 above.
		if ((tile.spot / 5) != 4 &&
				board.tiles.get(tile.spot+5).symbol == symbol &&
				board.tiles.get(tile.spot+5).matched == false &&
				board.tiles.get(tile.spot+5).state == Tile.LOCKED)
		{
			matches += checkMatch(board.tiles.get(tile.spot+5),symbol,multiplyer);
		}	

		// Column 0 has no left neighbour, so spot 5 never wraps back to spot 4.
		if ((tile.spot % 5) != 0 &&
				board.tiles.get(tile.spot-1).symbol == symbol &&
				board.tiles.get(tile.spot-1).matched == false &&
				board.tiles.get(tile.spot-1).state == Tile.LOCKED)
		{
			matches += checkMatch(board.tiles.get(tile.spot-1),symbol,multiplyer);
		}	

		// Row 0 has no upper neighbour, which keeps spot-5 from going negative.
		if ((tile.spot / 5) != 0 &&
				board.tiles.get(tile.spot-5).symbol == symbol &&
				board.tiles.get(tile.spot-5).matched == false &&
				board.tiles.get(tile.spot-5).state == Tile.LOCKED)
		{
			matches += checkMatch(board.tiles.get(tile.spot-5),symbol,multiplyer);
		}	
		// The result is this tile plus the sizes returned by each branch. Every tile in the group
		// is also left with matched set and tile_multiply stamped.
		return matches;
	}
	
}
