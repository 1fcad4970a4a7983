package com.lorberex.android.templetiles;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input;
import com.lorberex.android.framework.Screen;

import java.util.List;

/**
 * Shows the five best scores, best first; a tap returns to the main menu.
 */
public class HighscoreScreen extends Screen {
	
	public HighscoreScreen(Game game) {
		super(game);
	}
	
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			if (touchEvents.get(i).type == Input.TouchEvent.TOUCH_UP) {
				Assets.click.play(Settings.sound_volume/100.0f);
				game.setScreen(new MainMenuScreen(game));
				return;
			}
		}
	}
	
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.high_score, 0, 0);
		// One score a row, 110 px apart, centred under the title.
		for (int i = 0; i < 5; i++) {
			GameScreen.drawLargeText(g, Integer.toString(Settings.highscores[i]), 300, 260 + i * 110, true);
		}
	}
	
	/**
	 * Saves the current Settings and stops the music when paused; resume restarts the music.
	 */
	public void pause() {
		Settings.save(game.getFileIO());
		Assets.jungle.stop();
	}
	
	public void resume() {
		Assets.jungle.play();
	}
	
	public void dispose() {
		
	}
}
