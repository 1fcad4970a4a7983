/*
 * Steps through help pages indexed by help_spot and drawn by present. Page 1 and page 3 reveal an
 * overlay with a sound after two seconds, and page 2 plays a click on entry. present adds
 * deltaTime to animation_time and moves on by itself after ten seconds. update moves on when there
 * is any touch after the page has shown for more than one second, and a touch on the last page
 * returns to the main menu.
 */
package com.lorberex.android.templetiles;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input;
import com.lorberex.android.framework.Screen;

import java.util.List;

public class HelpScreen extends Screen {
	float animation_time = 0;
	int fade_spot = 0;
	int help_spot = 0;
	/**
	 * Lets each page's cue play only once; it is cleared every time the page changes.
	 */
	boolean sound_played = false;
   
	
	public HelpScreen(Game game) {
        super(game);
    }
	
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		// All touches in one batch count as a single advance, and touches are ignored until the
		// current page has shown for more than a second.
		if(len > 0 && animation_time > 1) {
			Assets.click.play(Settings.sound_volume/100.0f);
			// The check runs before the increment, so it is a touch while help_spot is 4 or more
			// that switches to the menu.
			if(help_spot > 3) {
				game.setScreen(new MainMenuScreen(game));
			}
			animation_time = 0;
			help_spot++;
			sound_played = false;
		}
	}
           
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
				
		if(help_spot == 0) {
			g.drawPixmap(Assets.help_screen_1, 0, 0);
		}
		if(help_spot == 1) {
			g.drawPixmap(Assets.help_screen_2, 0, 0);
			if(animation_time > 2) {
				g.drawPixmap(Assets.lock, 135, 353);
				if(!sound_played) {
					Assets.click.play(Settings.sound_volume/100.0f);
					sound_played = true;
				}
			}
		}
		if(help_spot == 2) {
			g.drawPixmap(Assets.help_screen_3, 0, 0);
			if(!sound_played) {
				Assets.click.play(Settings.sound_volume/100.0f);
				sound_played = true;
			}
		}
		if(help_spot == 3) {
			g.drawPixmap(Assets.help_screen_4, 0, 0);
			if(animation_time > 2) {
				g.drawPixmap(Assets.match, 135, 353, 0, 0, 100, 100);
				g.drawPixmap(Assets.match, 250, 353, 0, 0, 100, 100);
				g.drawPixmap(Assets.match, 250, 472, 0, 0, 100, 100);
				if(!sound_played) {
					Assets.ding.play(Settings.sound_volume/100.0f);
					sound_played = true;
				}
			}
		}
		if(help_spot > 3) {
			g.drawPixmap(Assets.help_screen_5, 0, 0);
		}
		// The timeout advances the page but never leaves the screen: once help_spot passes 3,
		// help_screen_5 stays drawn while help_spot keeps growing.
		if(animation_time > 10) {
			help_spot++;
			animation_time = 0;
			sound_played = false;
		}
		// Time only accumulates here, so the one-second touch gate in update depends on frames
		// being presented.
		animation_time += deltaTime;
	}

	public void pause() {
		
	}

	public void resume() {
		
	}

	public void dispose() {
		
	}
}
