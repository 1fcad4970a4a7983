/*
 * Runs one level of a five-column tile-matching game, from the start tap through play to the
 * results, loss or closing-story screens. update reads the touch events and passes them to the
 * handler for the current GameState. present draws the background and then that state's overlay.
 * Both methods test states with separate ifs, so a state changed early in a frame lets the next
 * state's code run in the same frame. Board taps change tile states and call World.checkMatches,
 * while drawWorld both draws the tiles and advances their timers, so bombs, stones, drums and orbs
 * resolve during drawing. Level-group assets are loaded by the level constructor and unloaded
 * before leaving for the menu or level selection.
 */
package com.lorberex.android.templetiles;

import android.util.Log;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input.TouchEvent;
import com.lorberex.android.framework.Pixmap;
import com.lorberex.android.framework.Screen;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Owns one World and drives it only through touch input, per-frame update and draw calls; the
 * state field decides which handler and which overlay are active.
 */
public class GameScreen  extends Screen {
	/**
	 * Ready waits for a start tap or shows an intro screen, Running is play, Paused shows the
	 * pause menu, Complete shows level results, GameOver the loss screen, and Finish the closing
	 * story reached after the last level.
	 */
	enum GameState {
		Ready,
		Running,
		Paused,
		Complete,
		GameOver,
		Finish
	}


	GameState state = GameState.Ready;

	int oldScore = 0;
	String score = "0";
	
	/**
	 * dragging and start_drag follow a touch from TOUCH_DOWN; on TOUCH_UP, a vertical move of more
	 * than 85 px counts as a shuffle gesture rather than a tap.
	 */
	boolean dragging = false;
	boolean key_placed = false;
	/**
	 * Lets the Complete screen ding once even when both the high-score and record-time badges
	 * show; it is cleared when Next is pressed.
	 */
	boolean sound_played = false;
	
	int start_drag = 0;
	/**
	 * Times this screen's own Complete and Finish delays; it is separate from
	 * world.animation_time, which the time beep and the eel shock share.
	 */
	float animation_time = 0.0f;
	
	int touchX = 0;
	int touchY = 0;
	
	int last_dropX = 50;
	int last_dropY = 50;
	
	World world;
	
	/**
	 * Keeps the World's own current_level and, unlike the level constructor, loads no level-group
	 * assets.
	 */
	public GameScreen(Game game) {
		super(game);
		world = new World();
		world.loadLevel();
		state = GameState.Ready;
		world.levelComplete = false;
	}
	
	//created when level select screen is touched
	public GameScreen(Game game, int level)
	{
		super(game);
		
		world = new World();
		world.current_level = level;
		world.loadLevel();
		state = GameState.Ready;
		world.levelComplete = false;
		
		// Level groups are ten levels wide (1–10, 11–20, … 61–70, then 71 and up); e.g. level 35
		// is over 30 but not over 40, so CAMELOT's assets load.
		if (world.current_level > 70)
		 Assets.loadLevelAssets(game, Level.OCULAS4);
		else if (world.current_level > 60)
			 Assets.loadLevelAssets(game, Level.OCULAS3);
		else if (world.current_level > 50)
			 Assets.loadLevelAssets(game, Level.OCULAS2);
		else if (world.current_level > 40)
			 Assets.loadLevelAssets(game, Level.OCULAS1);		
		else if (world.current_level > 30)
			 Assets.loadLevelAssets(game, Level.CAMELOT);		
		else if (world.current_level > 20)
			 Assets.loadLevelAssets(game, Level.SHANGRILA);		
		else if (world.current_level > 10)
			 Assets.loadLevelAssets(game, Level.ATLANTIS);		
		else
			 Assets.loadLevelAssets(game, Level.ELDORADO);		
	}

	@Override
	public void update(float deltaTime) {
		
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
		// Only touch input drives this screen; key events are fetched but their result is not
		// used.
		game.getInput().getKeyEvents();

		// These are plain ifs, not else-ifs, so a handler that switches state lets the next
		// handler run this frame with the same touch list, e.g. Ready to Running runs
		// updateRunning right after updateReady.
		if (state == GameState.Ready)
			updateReady(touchEvents, deltaTime);
		if (state == GameState.Running)
			updateRunning(touchEvents, deltaTime);
		if (state == GameState.Paused)
			updatePaused(touchEvents);
		if (state == GameState.Complete)
			updateComplete(touchEvents, deltaTime);
		if (state == GameState.GameOver)
			updateGameOver(touchEvents, deltaTime);
		if (state == GameState.Finish)
			updateFinish(touchEvents, deltaTime);
		
	}
	
	/**
	 * Acts only once assets are loaded. A released touch inside the 175 px start button at
	 * (219,814) reloads and shuffles the level, runs an initial match check and zeroes level_time.
	 * drawReadyUI starts every level without an intro screen by itself, so this tap matters on the
	 * intro levels.
	 */
	private void updateReady(List<TouchEvent> touchEvents, float deltaTime){
		if (Assets.loaded)
		{
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				
				if (event.type == TouchEvent.TOUCH_UP){
					if (inBounds(event,219, 814, 175, 175)){
	
						Assets.click.play(Settings.sound_volume/100.0f);
						state = GameState.Running;
						world.loadLevel();
						world.board.shuffleBoard(world.level);
						world.checkMatches(1);
						world.level_time = 0f;
						
						// Returns after the first start tap, so later events in the list are not
						// examined here, though update still passes them to updateRunning.
						return;	
					}
					
				}
				
			}
		}
		
		
	}

	/**
	 * Handles the two results-screen buttons. Their x ranges (298–598 for Next, 1–294 for the
	 * menu) do not meet, so one release can trigger at most one of them.
	 */
	private void updateComplete(List<TouchEvent> touchEvents, float deltaTime){
	
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP){
				if (inBounds(event, 297,  938, 303, 84)){
					//next level
					world.level_time = 0f;
					
					// current_level is advanced before the branch, so each test below names the
					// level about to be played.
					world.current_level++;
					
					sound_played = false;
					
					// 72 only follows finishing 71, the last level, and opens the story. Any
					// number not at a group boundary falls to the final else and returns to Ready,
					// where the next level loads into the same World.
					if (world.current_level == 72)
					{
						//start finish story
						animation_time = 0f;
						state = GameState.Finish;
						return;
					}
					else if (world.current_level == 71)
					{
						//need to load assets
						Assets.unloadLevelAssets(game, Level.OCULAS3);
						// Reaching 71, 61, … 11 means the next level lies in a new group, so the
						// finished group's assets are unloaded and level selection is shown; e.g.
						// finishing 40 gives 41 and unloads CAMELOT.
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, true, world.current_level));
					}
					else if (world.current_level == 61)
					{
						//need to load assets
						Assets.unloadLevelAssets(game, Level.OCULAS2);
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, true, world.current_level));
					}	
					else if (world.current_level == 51)
					{
						//need to load assets
						Assets.unloadLevelAssets(game, Level.OCULAS1);
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, true, world.current_level));
					}
					else if (world.current_level == 41)
					{
						//need to load assets
						Assets.unloadLevelAssets(game, Level.CAMELOT);
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, true, world.current_level));
					}
					else if (world.current_level == 31)
					{
						//need to load assets
						Assets.unloadLevelAssets(game, Level.SHANGRILA);
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, true, world.current_level));
					}
					else if (world.current_level == 21)
					{
						//need to load assets
						Assets.unloadLevelAssets(game, Level.ATLANTIS);
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, true, world.current_level));
					}
					else if (world.current_level == 11)
					{
						//need to load assets
						Assets.unloadLevelAssets(game, Level.ELDORADO);
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, true, world.current_level));
					}
					else
						state = GameState.Ready;
					
					}
					
				// The group is chosen from current_level as in the constructor, so the set
				// unloaded is the one that constructor loaded.
				if (inBounds(event, 0, 952, 296, 72)){
					Log.d("GO menu CURRENT LEVEL", Integer.toString(world.current_level));

					//main menu button
					
					Assets.click.play(Settings.sound_volume/100.0f);
					//unload level assets and reload title assets
					if (world.current_level > 70)
						Assets.unloadLevelAssets(game, Level.OCULAS4);
					else if (world.current_level > 60)
						Assets.unloadLevelAssets(game, Level.OCULAS3);
					else if (world.current_level > 50)
						Assets.unloadLevelAssets(game, Level.OCULAS2);
					else if (world.current_level > 40)
						Assets.unloadLevelAssets(game, Level.OCULAS1);		
					else if (world.current_level > 30)
						Assets.unloadLevelAssets(game, Level.CAMELOT);		
					else if (world.current_level > 20)
						Assets.unloadLevelAssets(game, Level.SHANGRILA);		
					else if (world.current_level > 10)
						Assets.unloadLevelAssets(game, Level.ATLANTIS);		
					else
						Assets.unloadLevelAssets(game, Level.ELDORADO);		
					// Title assets load only after the level set is released, and before the menu
					// screen that draws them is created.
					Assets.loadTitleAssets(game);
					
					game.setScreen(new MainMenuScreen(game));
					world.level_time = 0f;
				}							
			}
		
		}
	}

	/**
	 * Comparisons are strict on both sides, so edge pixels are outside; e.g. x 219 with width 175
	 * accepts event.x from 220 to 392.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1)
			return true;
		else
			return false;
	}
	
	/**
	 * Does nothing until assets are loaded. It handles touches first, then advances the World,
	 * then checks for game over and for level completion. Completion waits two seconds of
	 * level_time before the bonus is scored and the results are saved.
	 */
	private void updateRunning(List<TouchEvent> touchEvents, float deltaTime){		
		if (Assets.loaded){
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				if (event.type == TouchEvent.TOUCH_UP){
					
					// A shuffle reshuffles and rechecks matches. The return also skips the
					// remaining events, world.update and the completion checks for this frame.
					if (dragging && Math.abs(event.y - start_drag) > 85){
						//check for shuffle mark
						world.board.shuffleBoard(world.level);
						
						Assets.click.play(Settings.sound_volume/100.0f);
						//dragged down, so check for matches				
						world.checkMatches(1);		
						dragging = false;
						
						//don't do anything else on shuffle 
						return;					
					
					}
					
					// The pause button lies below y 907, outside the board band that ends at 680,
					// so a pause tap never also hits a tile.
					if (inBounds(event, 477, 907, 122, 116))
						state = GameState.Paused;
					
					//handle touch on the board
					if (event.y > 90 && event.y < 680 && event.x < 592){


						// While shocked, board taps do nothing until drawWorld's three-second eel
						// display calls clearShocks.
						if (!world.board.shocked){
							// Inverts drawWorld's layout, where cell i sits at (i%5)*115 + offsetX
							// and (i/5)*115 + offsetY; dividing by the 115 px pitch gives the
							// column and the row.
							int x = (event.x - TileBoard.offsetX)/115;
							int y = (event.y - TileBoard.offsetY)/115;
							// The x < 592 limit keeps the column at 4 or less, so the index
							// stays within 0 to 24.
							int tileSpot = (y*5) + (x%5);
							Tile tile = world.board.tiles.get(tileSpot);
							// With no eels on the board, a tap acts according to the tile's state.
							// With eels present, only eels respond and any other tap shocks the
							// board.
							if (world.board.num_eels == 0)
							{
								switch(tile.state){
								// Locking a tile reruns checkMatches; unlocking does not.
								case Tile.UNLOCKED:
									//lock
									tile.state = Tile.LOCKED;	
									Assets.click.play(Settings.sound_volume/100.0f);
									world.checkMatches(1);
									break;
								case Tile.LOCKED:
									//unlock
									tile.state = Tile.UNLOCKED;
									Assets.click.play(Settings.sound_volume/100.0f);			
									break;
								case Tile.BOMB:
									//extinguish bomb
									tile.extinguished = true;
									tile.living_time = 0.0f;												
									Assets.extinguish.play(Settings.sound_volume/100.0f);
									break;	
								// From tile_frame 0, taps one and two crack the stone (frames 1
								// and 2). Tap three reaches frame 3, plays the crash and zeroes
								// living_time, which starts drawWorld's one-second fade. A fourth
								// tap before the fade ends restores the tile at once.
								case Tile.STONE:
									//break stone
									tile.tile_frame++;
									if (tile.tile_frame > 3){
										//stone goes away, tile returns to its locked or normal state
										if (tile.locked == true){
											tile.state = Tile.LOCKED;
											world.checkMatches(1);
											}
										else
											tile.state = Tile.UNLOCKED;
									}
									else
									{
										if (tile.tile_frame > 2)
										{
											Assets.crash.play(Settings.sound_volume/100.0f);
											tile.living_time = 0f;
										}
										else
											Assets.crack.play(Settings.sound_volume/100.0f);
									}
									break;
								case Tile.ORB:
									//extinguish orb
									tile.extinguished = true;
									tile.living_time = 0.0f;
									Assets.extinguish.play(Settings.sound_volume/100.0f);																									
									break;
								// A drum with drum_spot below 1 is extinguished. Otherwise
								// living_time is set to drum_spot before drum_spot counts down,
								// which moves drawWorld's next stone check (int living_time
								// against tile_frame + 1).
								case Tile.DRUM:
									if (tile.drum_spot < 1)
									{
										//extinguish drum 	
										tile.extinguished = true;
										tile.living_time = 0.0f;
										Assets.extinguish.play(Settings.sound_volume/100.0f);
										world.board.drumHit(tile);
									}
									else
									{
										tile.living_time = tile.drum_spot;
										tile.drum_spot--;
										Assets.crack.play(Settings.sound_volume/100.0f);
										world.board.drumHit(tile);
									}
									break;
								}								
							}
							else
							{
								// Each eel tapped lowers num_eels, and the board returns to normal
								// handling once the count reaches 0.
								if (tile.state == Tile.EEL)
								{
									Assets.extinguish.play(Settings.sound_volume/100.0f);										
									world.board.num_eels--;
									tile.living_time = 0.0f;
									tile.extinguished = true;
								}
								else
								{
									// world.animation_time is shared with the low-time beep;
									// zeroing it here starts the three-second shock display in
									// drawWorld.
									world.board.shocked = true;
									Assets.zap.play(Settings.sound_volume/100.0f);
									world.animation_time = 0.0f;
								}
							}
						}	
						
					}
					
					// Any release that was not a shuffle ends the drag, so the next gesture needs
					// a new TOUCH_DOWN.
					dragging = false;	

				}
				else if(event.type == TouchEvent.TOUCH_DOWN){
					// Only the start y is kept; horizontal movement never counts toward the
					// shuffle gesture.
					dragging = true;
					start_drag = event.y;				
				}
					
						
			}	
			
			//update game state here
			world.update(deltaTime);
			
			// The score is recorded and saved before the state changes. updateGameOver then uses
			// level_time, zeroed when play started, as its one-second input delay.
			if (world.gameOver) {
				Settings.addHighScore(world.score);
				Settings.save(game.getFileIO());

				state = GameState.GameOver;				
			}
			
			
			// Below 6 s left, world.animation_time builds up and a beep plays each time it passes
			// 1 s, so the beep repeats about once a second.
			if (world.level.time < 6)
			{
				world.animation_time += deltaTime;
				if (world.animation_time > 1f)
				{
					Assets.time_beep.play(Settings.sound_volume/100.0f);
					world.animation_time = 0.0f;
				}
					
			}	
			// level_time, zeroed at the start of play, counts only after completion, giving a
			// two-second pause before scoring.
			if (world.levelComplete){
				if (world.level_time > 2){
					world.levelComplete = false;
					// The time bonus is 10 points per remaining second and goes to both the run
					// total and the level score; e.g. 15 s left adds 150.
					world.score += world.level.time * 10;
					world.level.score += world.level.time * 10;
					
					
					// The stored lists hold entry current_level-1 for each level. A list shorter
					// than current_level has no entry yet, so the result counts as a record, and
					// the || stops get() from running past the end.
					if (Settings.difficulty == Settings.HARD)
					{
						//hard difficulty
						if (Settings.levelscores_hard.size() < world.current_level || world.level.score > Settings.levelscores_hard.get(world.current_level -1))
							world.level.high_score = true;
						
						if (Settings.leveltimes_hard.size() < world.current_level || world.level.level_timer < Settings.leveltimes_hard.get(world.current_level -1))
							world.level.record_time = true;
					}
					else if (Settings.difficulty == Settings.NORMAL)
					{
						//normal
						if (Settings.levelscores_normal.size() < world.current_level || world.level.score > Settings.levelscores_normal.get(world.current_level -1))
							world.level.high_score = true;

						if (Settings.leveltimes_normal.size() < world.current_level || world.level.level_timer < Settings.leveltimes_normal.get(world.current_level -1))
							world.level.record_time = true;
					}
					else
					{
						//easy
						if (Settings.levelscores_easy.size() < world.current_level || world.level.score > Settings.levelscores_easy.get(world.current_level -1))
							world.level.high_score = true;

						if (Settings.leveltimes_easy.size() < world.current_level || world.level.level_timer < Settings.leveltimes_easy.get(world.current_level -1))
							world.level.record_time = true;
					}
							
					
					
					// Saved after the record flags are set, so the comparisons above see the
					// previous best values.
					Settings.saveLevel(world.current_level, world.level.score, world.level.level_timer );
					
					// 71 is the last level, so its completion also enters the run total into the
					// high-score table.
					if (world.current_level == 71)
						Settings.addHighScore(world.score);
					

					
					
					Settings.save(game.getFileIO());					
					state = GameState.Complete;
					// Zeroed so drawCompleteUI waits a full second before showing the badges.
					animation_time = 0.0f;
				}
				else{
					world.level_time += deltaTime;
				}
			}
			else{		
				// level_timer counts only play time before completion; it is what saveLevel stores
				// and what the results screen shows.
				world.level.level_timer += deltaTime;
			}
		}
		
	}
	
	/**
	 * Main menu at (42,529) and resume at (306,529) share one row. Each returns after acting, so
	 * any later events in the list are ignored.
	 */
	private void updatePaused(List<TouchEvent> touchEvents){
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP){
				if (inBounds(event, 42, 529, 221, 47)){

					Assets.click.play(Settings.sound_volume/100.0f);
					//unload level assets and reload title assets
					if (world.current_level > 70)
						Assets.unloadLevelAssets(game, Level.OCULAS4);
					else if (world.current_level > 60)
						Assets.unloadLevelAssets(game, Level.OCULAS3);
					else if (world.current_level > 50)
						Assets.unloadLevelAssets(game, Level.OCULAS2);
					else if (world.current_level > 40)
						Assets.unloadLevelAssets(game, Level.OCULAS1);		
					else if (world.current_level > 30)
						Assets.unloadLevelAssets(game, Level.CAMELOT);		
					else if (world.current_level > 20)
						Assets.unloadLevelAssets(game, Level.SHANGRILA);		
					else if (world.current_level > 10)
						Assets.unloadLevelAssets(game, Level.ATLANTIS);		
					else
						Assets.unloadLevelAssets(game, Level.ELDORADO);							
					// Title assets load after the level set is unloaded, then the menu screen
					// replaces this one.
					Assets.loadTitleAssets(game);
					
					game.setScreen(new MainMenuScreen(game));
					world.level_time = 0f;					
					return;
				}
				else if (inBounds(event, 306, 529, 250, 50)){
					Assets.click.play(Settings.sound_volume/100.0f);
					//unpause
					state = GameState.Running;
					return;
				}
			}
		}
	}
	private void updateJungle(List<TouchEvent> touchEvents, float deltaTime){
		int len = touchEvents.size();
		if (len > 0){
			if (animation_time > 1)
			{
				//go to level - unload jungle 
				Assets.unloadLevelSelectAssets(game);
				
				state = GameState.Ready;
				animation_time = 0f;
			}
		}	
	}
	
	
	
	/**
	 * Touches count only after drawFinishUI has built up more than one second of animation_time,
	 * so the tap that opened the story cannot close it.
	 */
	private void updateFinish(List<TouchEvent> touchEvents, float deltaTime){
		int len = touchEvents.size();
		if (len > 0){
			if (animation_time > 1)
			{
				for (int i = 0; i < len ; i++)
				{
					TouchEvent event = touchEvents.get(i);
					if (event.type == TouchEvent.TOUCH_UP){
						Assets.click.play(Settings.sound_volume/100.0f);
						
						// Finishing the story raises difficulty from EASY to NORMAL to HARD and returns
						// to level selection at level 72; at HARD it goes to the main menu.
						if (Settings.difficulty == Settings.EASY)
						{
							Settings.difficulty = Settings.NORMAL;
							Settings.save(game.getFileIO());
							// The story follows level 71, so OCULAS4 is the set unloaded on every
							// branch.
							Assets.unloadLevelAssets(game, Level.OCULAS4);
							Assets.loadLevelSelectAssets(game);						
							game.setScreen(new LevelScreen(game, true, 72));
						}
						else if (Settings.difficulty == Settings.NORMAL)
						{
							Settings.difficulty = Settings.HARD;
							Settings.save(game.getFileIO());
							Assets.unloadLevelAssets(game, Level.OCULAS4);
							Assets.loadLevelSelectAssets(game);						
							game.setScreen(new LevelScreen(game, true, 72));
						}						
						else
						{
							//go back to main menu
							Assets.unloadLevelAssets(game, Level.OCULAS4);
							Assets.loadTitleAssets(game);						
							game.setScreen(new MainMenuScreen(game));
						}
					}
				}				
			}
		}	
	}
	
	/**
	 * Releases are ignored until level_time, which is built up in the else branch, passes one
	 * second.
	 */
	private void updateGameOver(List<TouchEvent> touchEvents, float deltaTime){
		if (world.level_time > 1.0f)
		{
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				TouchEvent event = touchEvents.get(i);
				if (event.type == TouchEvent.TOUCH_UP){
					if (inBounds(event, 286,  775, 296, 76)){
						//retry the level
						Assets.click.play(Settings.sound_volume/100.0f);
						// Retry builds a fresh GameScreen for the same level, and its constructor
						// loads that level's group assets again.
						game.setScreen(new GameScreen(game, world.current_level));
					}
					else if (inBounds(event, 21, 776, 265, 75)){
						//main menu button
						
						Log.d("GO menu CURRENT LEVEL", Integer.toString(world.current_level));
						

						Assets.click.play(Settings.sound_volume/100.0f);
						//unload level assets and reload title assets
						if (world.current_level > 70)
							Assets.unloadLevelAssets(game, Level.OCULAS4);
						else if (world.current_level > 60)
							Assets.unloadLevelAssets(game, Level.OCULAS3);
						else if (world.current_level > 50)
							Assets.unloadLevelAssets(game, Level.OCULAS2);
						else if (world.current_level > 40)
							Assets.unloadLevelAssets(game, Level.OCULAS1);		
						else if (world.current_level > 30)
							Assets.unloadLevelAssets(game, Level.CAMELOT);		
						else if (world.current_level > 20)
							Assets.unloadLevelAssets(game, Level.SHANGRILA);		
						else if (world.current_level > 10)
							Assets.unloadLevelAssets(game, Level.ATLANTIS);		
						else
							Assets.unloadLevelAssets(game, Level.ELDORADO);		
						Assets.loadTitleAssets(game);
						
						game.setScreen(new MainMenuScreen(game));
						world.level_time = 0f;
					}
								
				}
			}
		}
		else
		{
			world.level_time += deltaTime;
		}
	}

	/**
	 * Draws the background first so each state's overlay covers it.
	 */
	@Override
	public void present(float deltaTime) {		 
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.background, 0, 0);
		
		// drawReadyUI can switch to Running, and because the checks below are separate ifs, the
		// board then draws in the same frame.
		if (state == GameState.Ready)
			drawReadyUI();
		if (state == GameState.Running){
			drawRunningUI();	
			
			//world - board, life
			drawWorld(world, deltaTime);			
		}
		if (state == GameState.Paused)
			drawPausedUI();
		if (state == GameState.Complete)
			drawCompleteUI(deltaTime);
		if (state == GameState.GameOver)
			drawGameOverUI();
		if (state == GameState.Finish)
			drawFinishUI(deltaTime);
				
	}
	/**
	 * Picks the sprite sheets for the level group, then draws each tile by state. Drawing also
	 * resolves timed effects and adds deltaTime to every tile's living_time. It finishes with the
	 * shock overlay and the run score.
	 */
	private void drawWorld(World world, float deltaTime){
		if (Assets.loaded){
			Graphics g = game.getGraphics();
			TileBoard board = world.board;
			
			// The int cast truncates, so 5.9 s left shows as 5.
			drawText(g, Integer.toString((int)world.level.time), 494, 832);
			
			
			
			Pixmap current_symbol;
			Pixmap current_large_symbol;
			Pixmap current_tiles;

			// The symbol sheets follow the same ten-level groups, while the tile backgrounds cycle
			// among three sheets; e.g. level 55 uses the oculas2 symbols with tiles_gray.
			if (world.current_level > 70)
			{
				current_symbol = Assets.oculas4_symbols;
				current_large_symbol = Assets.large_oculas4_symbols;
				current_tiles = Assets.tiles;
				
			}
			else if (world.current_level > 60)
			{
				current_symbol = Assets.oculas3_symbols;
				current_large_symbol = Assets.large_oculas3_symbols;
				current_tiles = Assets.tiles_jade;			
			}
			else if (world.current_level > 50)
			{
				current_symbol = Assets.oculas2_symbols;
				current_large_symbol = Assets.large_oculas2_symbols;
				current_tiles = Assets.tiles_gray;			
			}
			else if (world.current_level > 40)
			{
				current_symbol = Assets.oculas1_symbols;
				current_large_symbol = Assets.large_oculas1_symbols;
				current_tiles = Assets.tiles;
			}
			else if (world.current_level > 30)
			{
				current_symbol = Assets.camelot_symbols;
				current_large_symbol = Assets.large_camelot_symbols;
				current_tiles = Assets.tiles_gray;
			}
			else if (world.current_level > 20)
			{
				current_symbol = Assets.shangrila_symbols;
				current_large_symbol = Assets.large_shangrila_symbols;
				current_tiles = Assets.tiles_jade; 
			}
			else if (world.current_level > 10)
			{
				current_symbol = Assets.atlantis_symbols;
				current_large_symbol = Assets.large_atlantis_symbols;
				current_tiles = Assets.tiles;
			}
			else
			{
				current_symbol = Assets.eldorado_symbols;
				current_large_symbol = Assets.large_eldorado_symbols;
				current_tiles = Assets.tiles;				
			}
	
			int len = board.tiles.size();
			
			for (int i = 0; i < len; i++){
				Tile tile = board.tiles.get(i);
				// Five tiles per row on a 115 px pitch; e.g. i = 7 is column 2, row 1, at offsetX
				// + 230 and offsetY + 115.
				int bx = (i%5) * 115 + TileBoard.offsetX;
				int by = (i/5) * 115 + TileBoard.offsetY;
				
				
	
				switch(tile.state){
				case Tile.LOCKED:
					g.drawPixmap(current_tiles, bx, by, 0, 0, 100, 100);
					// Symbol sheets are three 88 px cells wide; symbol 4 is read from (88, 88).
					// The 6 px inset centres the 88 px symbol on the 100 px tile.
					g.drawPixmap(current_symbol, bx +6, by +6, (tile.symbol%3)*88 , (tile.symbol/3)*88, 88, 88);
					g.drawPixmap(Assets.lock, bx , by);
					break;
				case Tile.UNLOCKED:
					// shuffle_frame selects from a four-wide strip of 100 px frames (frame 5 is at
					// (100,100)), and the symbol is drawn only once the shuffle frame is back to
					// 0.
					g.drawPixmap(current_tiles, bx, by, (board.shuffle_frame%4) * 100, (board.shuffle_frame/4) * 100, 100, 100);
					if (board.shuffle_frame == 0)
						g.drawPixmap(current_symbol, bx +6, by +6, (tile.symbol%3)*88 , (tile.symbol/3)*88, 88, 88);
					break;
				case Tile.BOMB:
					
					// living_time is exactly 0 only on the first frame after a reset, because it
					// grows at the end of each loop pass, so the fuse sound plays once.
					if (!tile.extinguished && tile.living_time == 0.0f)
						Assets.fuse.play(Settings.sound_volume/100.0f);						
					
					g.drawPixmap(current_tiles, bx, by, 0, 0, 100, 100);
					if (tile.extinguished == false) {
						// Explodes once living_time passes the level's bomb_time and hands the
						// index to bombTile.
						if (tile.living_time > world.level.bomb_time) {
							tile.living_time = 0.0f;
							Assets.explode.play(Settings.sound_volume/100.0f);
							board.bombTile(i);
						}
						else
						{

							// The divisor is at least 1 because living_time has not passed
							// bomb_time. With bomb_time 5, the lit frame shows on tenths 1 and 7
							// early in the fuse, but on every odd tenth in its last second, so the
							// blinking speeds up.
							int timer = (int) (tile.living_time * 10);
							if (timer % (world.level.bomb_time + 1 - (int)tile.living_time) == 1)
								g.drawPixmap(Assets.bomb, bx + 6, by + 6, 88, 0,
										88, 88);
							else
								g.drawPixmap(Assets.bomb, bx + 6, by + 6, 0, 0,
										88, 88);
						}
					} 
					else					
					{
						g.drawPixmap(Assets.bomb, bx + 6, by + 6, 176, 0,
								88, 88);						
						// An extinguished tile shows its spent frame for 1 s, then becomes locked
						// (LOCKED, which re-runs checkMatches) or normal according to
						// tile.locked.
						if (tile.living_time > 1.0f) {
							tile.extinguished = false;
							if (tile.locked == true)
							{
												
									tile.state = Tile.LOCKED;
									world.checkMatches(1);
							}
							else
								tile.state = Tile.UNLOCKED;						
						}						
					}
					break;
				case Tile.STONE:				
					
						g.drawPixmap(current_tiles, bx, by, 0, 0, 100, 100);

						g.drawPixmap(current_symbol, bx + 6, by + 6, (tile.symbol % 3) * 88, (tile.symbol / 3) * 88, 88, 88);	
						if (tile.locked)
							g.drawPixmap(Assets.lock, bx, by);						

						// At frame 3 and above, the stone sheet is drawn 120 px wide, 10 px up and
						// left, fading over one second; e.g. at 0.5 s the alpha is 127.
						if (tile.tile_frame > 2) {
							if (tile.living_time < 1.0f)
								g.drawPixmap(Assets.stone,
									bx - 10,
									by - 10,
									tile.tile_frame * 100,
									0,
									120,
									120,
									255 - (int) (tile.living_time / 1.0f * 255));
								//crash
							else {
								g.drawPixmap(Assets.stone, bx - 10, by - 10,
										tile.tile_frame * 100, 0, 120, 120, 0);
								// After the fade, tile_frame returns to 0 for the next stone and
								// the tile goes back to its lock state.
								tile.tile_frame = 0;
								if (tile.locked == true)
								{
												
										tile.state = Tile.LOCKED;
										world.checkMatches(1);
								}
								else
									tile.state = Tile.UNLOCKED;						
							}
						}
						else {
							// Cracked stones below frame 3 show one 100 px frame per crack level.
							g.drawPixmap(Assets.stone, bx, by, tile.tile_frame
									* 100, 0, 100, 100);
						}				

					break;
					
				case Tile.DRUM:
					// As with bombs, the sound plays only on the first frame after living_time is
					// reset.
					if (!tile.extinguished && tile.living_time == 0.0f)
							Assets.crash.play(Settings.sound_volume/100.0f);					
					
					g.drawPixmap(current_tiles, bx, by, 0, 0, 100, 100);
					if (tile.extinguished)
					{
						g.drawPixmap(Assets.drum, bx + 6, by + 6, 88, 0, 88, 88);
						//unlock and extinguish drum 							
						if (tile.living_time > 1.0f) {
							tile.extinguished = false;
							if (tile.locked == true)
							{												
									tile.state = Tile.LOCKED;
									world.checkMatches(1);
							}
							else
								tile.state = Tile.UNLOCKED;						
						}							
					}
					else
					{
						// With tile_frame at 0, a stone is added once living_time reaches 2 s,
						// then at 3 s, 4 s and so on, since each stone raises tile_frame.
						if ((int)tile.living_time > tile.tile_frame + 1)
						{
							world.board.addDrumStone(tile);
							Assets.drum_hit.play(Settings.sound_volume/100.0f);
							tile.tile_frame++;
						}
						g.drawPixmap(Assets.drum, bx + 6, by + 6, 0, 0, 88, 88);
					}
					break;
				case Tile.EEL:
					if (!tile.extinguished && tile.living_time == 0.0f)
							Assets.zap.play(Settings.sound_volume/100.0f);					
					
					g.drawPixmap(current_tiles, bx, by, 0, 0, 100, 100);
					if (tile.extinguished)
					{
						g.drawPixmap(Assets.eel, bx + 6, by + 6, 88, 0, 88, 88);
						//unlock and extinguish eel 							
						if (tile.living_time > 1.0f) {
							tile.extinguished = false;
							if (tile.locked == true)
							{												
									tile.state = Tile.LOCKED;
									world.checkMatches(1);
							}
							else
								tile.state = Tile.UNLOCKED;						
						}							
					}
					else
					{
						g.drawPixmap(Assets.eel, bx + 6, by + 6, 0, 0, 88, 88);
					}
					break;
				case Tile.ORB:
					if (!tile.extinguished && tile.living_time == 0.0f)
							Assets.orb_sound.play(Settings.sound_volume/100.0f);					
					
					g.drawPixmap(current_tiles, bx, by, 0, 0, 100, 100);
					if (tile.extinguished)
					{
						// The extinguished orb frame is at 616, seven 88 px frames in, just past
						// the seven-frame live cycle.
						g.drawPixmap(Assets.orb, bx + 6, by + 6, 616, 0, 88, 88);
						//unlock and extinguish orb 							
						if (tile.living_time > 1.0f) {
							tile.extinguished = false;
							if (tile.locked == true)
							{												
									tile.state = Tile.LOCKED;
									world.checkMatches(1);
							}
							else
								tile.state = Tile.UNLOCKED;						
						}							
					}
					else
					{
						
						// When the orb timer passes the level's orb_time, the frame and timer
						// reset and World.orbBlast runs.
						if (tile.living_time > world.level.orb_time) {
							tile.living_time = 0.0f;
							tile.tile_frame = 0;
							Assets.orb_sound.play(Settings.sound_volume/100.0f);
							world.orbBlast();
						}
						else
						{
							// Frames cycle 0 to 6, one step per drawn frame, so the speed follows
							// the frame rate, not deltaTime.
							g.drawPixmap(Assets.orb, bx + 6, by + 6, tile.tile_frame * 88, 0, 88, 88);
							tile.tile_frame = (tile.tile_frame + 1) % 7;
						}						
					}
					break;
					
				case Tile.FALLING:		
					
					// Falling tiles move down 500 px per second of living_time; e.g. 0.2 s draws
					// them 100 px lower.
					g.drawPixmap(current_tiles, bx , by + (int)(tile.living_time * 500), 0, 0, 100, 100);
					g.drawPixmap(current_symbol, bx + 6, by + 6 + (int)(tile.living_time * 500), (tile.symbol%3)*88 , (tile.symbol/3)*88, 88, 88);
					break;
				case Tile.MATCHED:

					g.drawPixmap(current_tiles, bx , by, 0, 0, 100, 100);
					g.drawPixmap(current_symbol, bx + 6, by + 6, (tile.symbol%3)*88 , (tile.symbol/3)*88, 88, 88);
					// The overlay frame follows tile_multiply: 1 uses x 0, 2 uses x 100, and 3 or
					// more uses x 200.
					if (tile.tile_multiply > 2)
						g.drawPixmap(Assets.match, bx, by, 200, 0, 100, 100);
					else if (tile.tile_multiply > 1)
						g.drawPixmap(Assets.match, bx, by, 100, 0, 100, 100);
					else
						g.drawPixmap(Assets.match, bx, by, 0, 0, 100, 100);
					
					// After one second a matched tile becomes UNLOCKED, with its score, timer and
					// multiplier reset.
					if (tile.living_time > 1.0f) {
						tile.last_score = 0;
						tile.living_time = 0.0f;
						tile.tile_multiply = 1;
									
						tile.state = Tile.UNLOCKED;
					}
					break;					
				}
				
				//draw upcoming tiles
				
				for (int j = world.current_tile; j < world.current_tile + 3; j++) {
					// Shows up to three upcoming tiles from current_tile, stopping at num_tiles.
					// The current one is drawn large at (243,785), and the next two at x 120 and
					// 5. This loop runs for each board tile.
					if (j < world.level.num_tiles) {
						Tile tl = world.upcoming_tiles.get(j);
						int spot = j - world.current_tile;
						if (j == world.current_tile)
							g.drawPixmap(current_large_symbol, 243 , 785, (tl.symbol%3)*122 , (tl.symbol/3)*122, 122, 122, 255 );				
						else
							 g.drawPixmap(current_symbol, 235 - (spot * 115), 820,
									 (tl.symbol % 3) * 88,
									 (tl.symbol / 3) * 88, 88, 88, 255);
					}
				}
				
				
				// Advances every tile's timer after its state was handled, which keeps the == 0.0f
				// sound checks above true for only one frame.
				tile.living_time += deltaTime;
			}
			
			// The shock overlay stays for three seconds of world.animation_time, after which
			// clearShocks lets board taps through again.
			if (world.board.shocked)
			{
				if (world.animation_time < 3.0f)
				{
				
					world.animation_time += deltaTime;
					g.drawPixmap(Assets.large_eel, 55, 273, 0, 0, 500, 251);
				}
				else
				{
					world.board.clearShocks();
				}
			}
			
			//draw current score

			drawScoreText(g, Integer.toString(world.score), 305, 970);
			
			
					
		}
	}

	/**
	 * Levels 2, 6, 14, 24 and 34 show an intro screen and wait for updateReady's tap. Any other
	 * level starts here on the first draw once assets are loaded.
	 */
	private void drawReadyUI() {
		if (Assets.loaded){
			Graphics g = game.getGraphics();
			
			//levels that introduce a new tile type show an intro screen first
			if (world.current_level == 2)
				g.drawPixmap(Assets.eldorado_stone_screen, 0, 0);
			else if (world.current_level == 6)
				g.drawPixmap(Assets.eldorado_bomb_screen, 0, 0);
			else if (world.current_level == 14)
				g.drawPixmap(Assets.atlantis_eel_screen, 0, 0);
			else if (world.current_level == 24)
				g.drawPixmap(Assets.shangrila_drum_screen, 0, 0);
			else if (world.current_level == 34)
				g.drawPixmap(Assets.camelot_orb_screen, 0, 0);
			else
			{
				// Plays the click and repeats updateReady's start sequence without a tap.
				Assets.click.play(Settings.sound_volume/100.0f);
				state = GameState.Running;
				world.loadLevel();
				world.board.shuffleBoard(world.level);
				world.checkMatches(1);
				world.level_time = 0f;
				
				
			}
		}
	}

	/**
	 * The level number is drawn left-aligned at (105,970).
	 */
	private void drawRunningUI() {
		if (Assets.loaded){
			Graphics g = game.getGraphics();
			
			drawScoreText(g, Integer.toString(world.current_level), 105, 970);			
			
		}
	}

	/**
	 * Draws the group's results screen and a level digit, the level and run scores, the time, the
	 * star rating and, after one second, the record badges.
	 */
	private void drawCompleteUI(float deltaTime) {
		if (Assets.loaded){
			Graphics g = game.getGraphics();
			
			int current_level = world.current_level - 1;
			// Still in Complete, current_level is the level just finished; for level 15,
			// level_spot is 4 and the digit is read from x 80 on the number strip.
			int level_spot = current_level % 10;
			
			if (world.current_level > 70)
			{
				g.drawPixmap(Assets.oculas4_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
			else if (world.current_level > 60)
			{
				g.drawPixmap(Assets.oculas3_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
			else if (world.current_level > 50)
			{
				g.drawPixmap(Assets.oculas2_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
			else if (world.current_level > 40)
			{
				g.drawPixmap(Assets.oculas1_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
			else if (world.current_level > 30)
			{
				g.drawPixmap(Assets.camelot_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
			else if (world.current_level > 20)
			{
				g.drawPixmap(Assets.shangrila_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
			else if (world.current_level > 10)
			{
				g.drawPixmap(Assets.atlantis_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
			else
			{
				g.drawPixmap(Assets.eldorado_complete_screen, 0, 0);
				g.drawPixmap(Assets.level_numbers, 415, 508, level_spot*20, 0, 20, 36 );
			}
	
			// The level score is left-aligned from x 175; the run total is centred on x 300.
			drawTileText(g, Integer.toString(world.level.score), 175,  575, false);
			drawTileText(g, Integer.toString(world.score), 300, 862, true);
			
			// At most one decimal place, with a point in any locale: 12.34 s shows as "12.3" and
			// 12.0 as "12".
			DecimalFormat df = new DecimalFormat("#.#", new DecimalFormatSymbols(Locale.US));
			drawText(g, df.format(world.level.level_timer),435, 693);
		
			// Star rows are 61 px tall; e.g. a score that meets two_star_score but not
			// three_star_score reads the row at y 122.
			if (world.level.score >= world.level.three_star_score)
				g.drawPixmap(Assets.stars, 56, 673, 0, 183, 200, 61);
			else if (world.level.score >= world.level.two_star_score)
				g.drawPixmap(Assets.stars, 56, 673, 0, 122, 200, 61);
			else if (world.level.score >= world.level.one_star_score)
				g.drawPixmap(Assets.stars, 56, 673, 0, 61, 200, 61);
			else
				g.drawPixmap(Assets.stars, 56, 673, 0, 0, 200, 61);
			
			
			// Badges wait for one second of the screen's animation_time, and sound_played limits
			// the ding to one.
			if (animation_time > 1.0f){
			
				if (world.level.high_score)
				{
					g.drawPixmap(Assets.level_high_score, 127, 760); 
					if (sound_played == false)
					{
						//play sound
						Assets.ding.play(Settings.sound_volume/100.0f);
						sound_played = true;
					}
				}
				
				if (world.level.record_time){
					g.drawPixmap(Assets.level_record_time, 157, 803);
					if (sound_played == false)
					{
						//play sound
						Assets.ding.play(Settings.sound_volume/100.0f);
						sound_played = true;
					}					
				}
				
				
			}
			// Added after drawing, so the badge test uses the time from earlier frames.
			animation_time += deltaTime;
		}
	}

	private void drawPausedUI() {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.pause_screen, 0, 0);
		
	}
	
	/**
	 * The time added here is the delay that updateFinish waits for before it accepts a tap.
	 */
	private void drawFinishUI(float deltaTime){
		Graphics g = game.getGraphics();
	
		g.drawPixmap(Assets.story_finish, 0, 0);
		

		animation_time += deltaTime;		
	}

	private void drawGameOverUI() {
		if (Assets.loaded){
			Graphics g = game.getGraphics();
			g.drawPixmap(Assets.game_over_screen, 0, 0);
			
			drawText(g, Integer.toString(world.score), 146, 965);
			// highscores[0] is read after Settings.addHighScore has run for this game, so this
			// run's score is already in the table when it is shown.
			drawText(g, Integer.toString(Settings.highscores[0]), 438, 965);
		
		}
	}
	
	

	
	/**
	 * Draws digits, dots and spaces from a 75 px tall strip. When center is set, x moves left by
	 * half of 41 px times the length; e.g. three characters start 61 px left of x.
	 */
	public static void drawLargeText(Graphics g, String line, int x, int y, boolean center){

		
		int len = line.length();
		
		if (center)
			x =  x - (int)(len/2.0f * 41);
		
		
		for (int i = 0; i < len; i++){
			char character = line.charAt(i);
			
			
			if (character == ' '){
				
				x += 41;
				continue;
			}
			int srcX = 0;
			int srcWidth = 0;
			if (character == '.'){
				srcX = 410;
				srcWidth = 20;
			}
			else{
				// Digits are 41 px cells, '0' at 0 through '9' at 369. The dot sits at 410, right
				// after them, and is only 20 px wide, so text after it moves on 20 px.
				srcX = (character - '0') * 41;
				srcWidth = 41;
			}
			g.drawPixmap(Assets.large_numbers, x, y, srcX, 0, srcWidth, 75);
			x += srcWidth;
		}	
		
	}
	
	/**
	 * Each glyph is 75 px wide but x moves 83 px per character, leaving an 8 px gap. When centred,
	 * x moves left by half of 83 times the length, plus 7 more; e.g. "120" starts 131 px left of
	 * x.
	 */
	public void drawTileText(Graphics g, String line, int x, int y, boolean center){

		int len = line.length();
		
		if (center)
			x = x - (int)(len/2.0f * 83) - 7;
		
		for (int i = 0; i < len; i++){
			char character = line.charAt(i);
			
			
			if (character == ' '){
				
				x += 83;
				continue;
			}
			int srcX = 0;
			int srcWidth = 0;
			if (character == '.'){
				srcX = 410;
				srcWidth = 75;
			}
			else{
				srcX = (character - '0') * 75;
				srcWidth = 75;
			}
			g.drawPixmap(Assets.font_tile, x, y, srcX, 0, srcWidth, 75);
			x += 83;
		}	
		
		
		
	}
	
	/**
	 * Always centred on x, using 18 px per character; e.g. "12.3" starts 36 px left of x. The
	 * narrow 7 px dot makes the actual text slightly left of centre.
	 */
	public void drawText(Graphics g, String line, int x, int y){

		int len = line.length();
		
		int charX = x - (int)((len * 18)/2.0f);
		
		for (int i = 0; i < len; i++){
			char character = line.charAt(i);
			
			
			if (character == ' '){
				
				charX += 18;
				continue;
			}
			int srcX = 0;
			int srcWidth = 0;
			if (character == '.'){
				// The dot cell is at 180, just past the ten 18 px digit cells.
				srcX = 180;
				srcWidth = 7;
			}
			else{
				srcX = (character - '0') * 18;
				srcWidth = 18;
			}
			g.drawPixmap(Assets.font_timer, charX, y, srcX, 0, srcWidth, 34);
			charX += srcWidth;
		}	
		
		
		
	}	
	
	/**
	 * Left-aligned from x, 20 px per character; only digits and spaces map to glyphs in this
	 * strip.
	 */
	public void drawScoreText(Graphics g, String line, int x, int y){

		int len = line.length();
		
		for (int i = 0; i < len; i++){
			char character = line.charAt(i);
			
			
			if (character == ' '){
				
				x += 20;
				continue;
			}
			int srcX = (character - '0') * 20;
			int srcWidth = 20;
			g.drawPixmap(Assets.font_score, x, y, srcX, 0, srcWidth, 35);
			x += srcWidth;
		}	
		
		
		
	}		

	/**
	 * Stops the jungle sound and turns a running game into Paused, so resume can bring it back.
	 */
	@Override
	public void pause() {
		
		Assets.jungle.stop();
		
		if (state == GameState.Running)
			state = GameState.Paused;		
	}	

	/**
	 * Restarts the jungle sound that pause stopped, before choosing the state to return to.
	 */
	@Override
	public void resume() {
		
		Assets.jungle.play();
		// Only a pause during play goes back to Running and the finish story stays; every other
		// state becomes Ready, where the level is loaded again.
		if (state == GameState.Finish)
			return;
		if (world.gameOver || world.levelComplete || state != GameState.Paused)
			state = GameState.Ready;
		else
			state = GameState.Running;
		
	}

	@Override
	public void dispose() {
		
	}

}
