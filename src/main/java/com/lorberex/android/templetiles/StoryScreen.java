/*
 * Shows a sequence of six full-screen story images, chosen by help_spot, and then moves to level
 * selection. A tap advances one image, but only after half a second on the current one. A tap in
 * the button area, or a tap on the last image, unloads the story assets and loads the level-select
 * assets before switching. The timer that gates taps advances in present, which also moves on by
 * itself after 18 seconds.
 */
package com.lorberex.android.templetiles;

import com.amazon.device.ads.AdTargetingOptions;
import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input.TouchEvent;
import com.lorberex.android.framework.Screen;
import com.lorberex.android.framework.impl.AndroidGame;

import java.util.List;

public class StoryScreen extends Screen {
	/**
	 * Seconds spent on the current image; reset to 0 on each advance.
	 */
	float animation_time=0;
	int fade_spot = 0;
	/**
	 * Index of the story image that present draws, starting at 0.
	 */
	int help_spot = 0;
    public StoryScreen(Game game) {
        super(game);
        AndroidGame.adView.loadAd(new AdTargetingOptions());
    }
   
    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
			// Taps that arrive within 0.5 seconds of an advance are ignored, and the click plays
			// for any accepted tap, whether or not it lands on the button.
			if (event.type == TouchEvent.TOUCH_UP && animation_time > .5f) {
				Assets.click.play(Settings.sound_volume / 100.0f);
				if (inBounds(event, 208, 814, 186, 186)) {
					Assets.unloadStoryAssets(game);
					Assets.loadLevelSelectAssets(game);
					game.setScreen(new LevelScreen(game, false, 0));
				}else{
					// A help_spot above 4 means the sixth image is showing, so this tap leaves the
					// story.
					if(help_spot>4){

						Assets.unloadStoryAssets(game);
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, false, 0));
						
					}
					animation_time= 0;
					help_spot++;
				}
			}
		}

    }

    private boolean inBounds(TouchEvent event, int x, int y, int width,
            int height) {
        if (event.x > x && event.x < x + width - 1 && event.y > y
                && event.y < y + height - 1)
            return true;
        else
            return false;
    }

    @Override
    public void present(float deltaTime) {
        if (Assets.loaded) {
            Graphics g = game.getGraphics();
            
            if(help_spot==0){
                g.drawPixmap(Assets.story_1, 0, 0);
            }
            if(help_spot==1){
                g.drawPixmap(Assets.story_2, 0, 0);
            }
            if(help_spot==2){
                g.drawPixmap(Assets.story_3, 0, 0);
            }
            if(help_spot==3){
                g.drawPixmap(Assets.story_4, 0, 0);
            }
            if(help_spot==4){
                g.drawPixmap(Assets.story_5, 0, 0);
            }
            if(help_spot==5){
                g.drawPixmap(Assets.story_6, 0, 0);
            }
            // After 18 seconds without a tap, the next image is shown.
            if(animation_time>18){
            	help_spot++;
            	animation_time =0;
            }
            // Time accrues only while assets are loaded, because this line sits inside that check.
            animation_time+=deltaTime;
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {

    }
}
