/*
 * Runs the main menu. Each frame it scans touch releases against fixed rectangles, plays a click
 * and then moves to the matching screen or opens a web page. The play button unloads the title
 * assets and shows the story until Assets.story_shown is set; after that it goes straight to level
 * selection. Pausing saves settings and stops the looping music, and resuming starts it again.
 */
package com.lorberex.android.templetiles;

import com.amazon.device.ads.AdTargetingOptions;
import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input.TouchEvent;
import com.lorberex.android.framework.Screen;
import com.lorberex.android.framework.impl.AndroidGame;

import java.util.List;

public class MainMenuScreen extends Screen {
    public MainMenuScreen(Game game) {
        super(game);
        // An ad request with default targeting options is made each time a menu instance is built.
        AndroidGame.adView.loadAd(new AdTargetingOptions());
    }
   
    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = game.getInput().getTouchEvents();
        game.getInput().getKeyEvents();

        int len = touchEvents.size();
        for(int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
			// Only TOUCH_UP events act, and the checks are separate ifs rather than else-if, so a
			// release inside overlapping rectangles would trigger each of them.
			if (event.type == TouchEvent.TOUCH_UP) {
				if (inBounds(event, 211, 624, 174, 172)) {
					Assets.click.play(Settings.sound_volume / 100.0f);
					Assets.unloadTitleAssets(game);
					// Only this path sets the story flag, so later taps on play unload the title
					// assets and open LevelScreen built with false and 0.
					if(!Assets.story_shown){
						Assets.loadStoryAssets(game);
						game.setScreen(new StoryScreen(game));
						Assets.story_shown =true;
					}else{
						Assets.loadLevelSelectAssets(game);
						game.setScreen(new LevelScreen(game, false, 0));
						
					}
				}
				if (inBounds(event, 137, 771, 74, 110)) {
					Assets.click.play(Settings.sound_volume / 100.0f);
					game.setScreen(new HighscoreScreen(game));
				}
				if (inBounds(event, 4, 52, 150, 150)) {
					Assets.click.play(Settings.sound_volume / 100.0f);
					game.setScreen(new ConfigScreen(game));
				}
				if (inBounds(event, 388, 771, 74, 110)) {
					Assets.click.play(Settings.sound_volume / 100.0f);
					game.setScreen(new HelpScreen(game));
				}
				if(inBounds(event, 151, 953, 200, 70)){
					Assets.click.play(Settings.sound_volume / 100.0f);
					game.openWebURL("http://www.facebook.example/ExampleStudio");
				}
				if(inBounds(event, 354, 953, 95, 70)){
					Assets.click.play(Settings.sound_volume / 100.0f);
					game.openWebURL("https://twitter.example/examplestudio");
				}
			}
		}

    }

    /**
     * Bounds are exclusive on every side, and the far edge loses one more pixel: for x 211 and
     * width 174, only event.x from 212 to 383 passes.
     */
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
        Graphics g = game.getGraphics();
        if (Assets.loaded && Assets.splash != null) {
            g.drawPixmap(Assets.splash, 0, 0);
        }
    }

    @Override
    public void pause() {
        // Settings are written to storage whenever the menu pauses.
        Settings.save(game.getFileIO());
        Assets.jungle.stop();
    }

    @Override
    public void resume() {
        Assets.jungle.play();
    }

    @Override
    public void dispose() {

    }
}
