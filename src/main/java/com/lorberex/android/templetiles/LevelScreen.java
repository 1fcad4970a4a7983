/*
 * Shows either the level-select grid or one of several full-screen unlock announcements, depending
 * on state. The constructor chooses the state: when unlocked is false the grid shows, and when it
 * is true an announcement shows, with levels 41 and 72 choosing the Ocultas and Difficulty pages.
 * Progress is the size of the completed-level list for the current Settings difficulty. update
 * starts a level only if it is at most one past that count, and present draws locks over the rest.
 * Starting a level unloads the select assets and switches to a GameScreen for that level number.
 * update and present both do nothing until Assets.loaded is true.
 */
package com.lorberex.android.templetiles;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input;
import com.lorberex.android.framework.Screen;

import java.util.List;

public class LevelScreen extends Screen {
	/**
	 * Levels is the grid; each of the other three states shows an image that one tap dismisses.
	 */
	enum levelState {Levels, Unlocked, Ocultas, Difficulty} 
	levelState state = levelState.Levels;
	
	int current_level;
	String lines[] = new String[5];	
	
	public LevelScreen(Game game, boolean unlocked, int current_lev) {
        super(game);
        // The later checks override the earlier one: 41 gives Ocultas, 72 gives Difficulty, and
        // any other number gives Unlocked.
        if(unlocked) {
        	state = levelState.Unlocked;
        	if(current_lev == 41)
        		state = levelState.Ocultas;
        	if(current_lev == 72)
        		state = levelState.Difficulty;
        }
        //save current level to display on screen
        current_level = current_lev;
    }
	
	public void update(float deltaTime) {
		if(Assets.loaded) {
			int finished;
			// Any difficulty other than HARD or NORMAL counts the easy list.
			if(Settings.difficulty == Settings.HARD) {
				finished = Settings.levels_hard.size();
			} else if (Settings.difficulty == Settings.NORMAL) {
				finished = Settings.levels_normal.size();
			} else {
				finished = Settings.levels_easy.size();
			}
			List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
			game.getInput().getKeyEvents();
			
			int len = touchEvents.size();
			for (int i = 0; i < len; i++) {
				Input.TouchEvent event = touchEvents.get(i);
				if(event.type == Input.TouchEvent.TOUCH_UP) {
					if(state == levelState.Levels) {
						int spot;
						if(inBounds(event, 118, 178, 466, 71)) {
							// Columns are 46.6 wide from x 118: x 210 gives 92 / 46.6 + 1 = spot 2.
							spot = (int) Math.floor((event.x - 118) / 46.6f) + 1;
							// spot - 2 < finished means spot is at most finished + 1. With 3
							// levels done, spots 1 to 4 start and a tap on spot 5 does nothing.
							if(spot - 2 < finished) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, spot));
							}
						}
						// The rows sit at y 178 through 862 and each one adds 10 to the first
						// spot, so the seven rows cover spots 1 to 70.
						if(inBounds(event, 118, 293, 466, 71)) {
							spot = (int) Math.floor((event.x - 118) / 46.6f) + 11;
							if(spot - 2 < finished) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, spot));
							}
						}
						if(inBounds(event, 118, 408, 466, 71)) {
							spot = (int) Math.floor((event.x - 118) / 46.6f) + 21;
							if(spot - 2 < finished) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, spot));
							}
						}
						if(inBounds(event, 118, 520, 466, 71)) {
							spot = (int) Math.floor((event.x - 118) / 46.6f) + 31;
							if(spot - 2 < finished) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, spot));
							}
						}
						if(inBounds(event, 118, 634, 466, 71)) {
							spot = (int) Math.floor((event.x - 118) / 46.6f) + 41;
							if(spot - 2 < finished) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, spot));
							}
						}
						if(inBounds(event, 118, 748, 466, 71)) {
							spot = (int) Math.floor((event.x - 118) / 46.6f) + 51;
							if(spot - 2 < finished) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, spot));
							}
						}
						if(inBounds(event, 118, 862, 466, 71)) {
							spot = (int) Math.floor((event.x - 118) / 46.6f) + 61;
							if(spot - 2 < finished) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, spot));
							}
						}
					} else {
						// Any release advances an announcement: Ocultas goes to the generic
						// Unlocked page, Difficulty goes straight to the grid.
						if(state == levelState.Ocultas) {
							Assets.click.play(Settings.sound_volume/100.0f);
							state = levelState.Unlocked;
						} else if (state == levelState.Difficulty) {
							Assets.click.play(Settings.sound_volume/100.0f);
							state = levelState.Levels;
						} else {
							Assets.click.play(Settings.sound_volume/100.0f);
							state = levelState.Levels;
							// After its announcement, level 71 starts straight away instead of
							// returning to the grid.
							if(current_level == 71) {
								Assets.click.play(Settings.sound_volume/100.0f);
								Assets.unloadLevelSelectAssets(game);	
								game.setScreen(new GameScreen(game, 71));
							}
						}
					}
					//only the first release is handled per update
					return;
				}
			}
		}
	}
	
	/**
	 * The same strict test as in ConfigScreen. For a row, x 118 with width 466 accepts 119 through
	 * 582, which map to spots 1 and 10 of that row.
	 */
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}
	
	public void present(float deltaTime) {
		if(Assets.loaded) {
			int finished;
			if(Settings.difficulty == Settings.HARD) {
				finished = Settings.levels_hard.size();
			} else if (Settings.difficulty == Settings.NORMAL) {
				finished = Settings.levels_normal.size();
			} else {
				finished = Settings.levels_easy.size();
			}
			Graphics g = game.getGraphics();
			
			if(state == levelState.Levels) {
				g.drawPixmap(Assets.level_screen, 0, 0);
				
				//draw locks over unaccessable levels
				for(int i = 0; i < 70; i++) {
					// Cell i is spot i + 1, so cells above finished are exactly the spots update
					// refuses.
					if(i > finished) { //plus two blanks, plus you start next time after what you finished
						// Cell i is drawn at column i % 10 and row i / 10, in steps of 46 and 114
						// from (121, 179); for example, i 23 draws at (259, 407).
						g.drawPixmap(Assets.level_lock, 
								(i % 10) * 46 + 121,
								(int) (179 + (114 * Math.floor(i/10))));
					}
				}
			} else  {
				// The image comes from state first, then from current_level in bands of ten; 19 or
				// below shows the atlantis page.
				if(state == levelState.Ocultas) {
					g.drawPixmap(Assets.ocultas_unlocked, 0, 0);
				} else if (state == levelState.Difficulty) {
					g.drawPixmap(Assets.harder_level_screen, 0, 0);
				} else if(current_level > 69) {
					g.drawPixmap(Assets.ocultas4_unlocked, 0, 0);
				} else if(current_level > 59) {
					g.drawPixmap(Assets.ocultas3_unlocked, 0, 0);
				} else if(current_level > 49) {
					g.drawPixmap(Assets.ocultas2_unlocked, 0, 0);
				} else if(current_level > 39) {
					g.drawPixmap(Assets.ocultas1_unlocked, 0, 0);
				} else if(current_level > 29) {
					g.drawPixmap(Assets.camelot_unlocked, 0, 0);
				} else if (current_level > 19) {
					g.drawPixmap(Assets.shangrila_unlocked, 0, 0);
				} else {
					g.drawPixmap(Assets.atlantis_unlocked, 0, 0);
				}
			}	 
		}
	}
	
	public void pause() {
		// Music stops here and restarts in resume; unlike ConfigScreen, nothing is saved.
		Assets.jungle.stop();
	}
	
	public void resume() {
		Assets.jungle.play();
	}
	
	public void dispose() {
		
	}
}
