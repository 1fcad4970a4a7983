/*
 * Runs the settings screen: two sliders for music and sound volume, kept from 0 to 100, buttons
 * that clear scores or levels, three difficulty choices, a back button and four link buttons
 * opened through Game. update turns touch events into changes to the local volumes and to
 * Settings, and it saves through FileIO after each change. present draws the background,
 * translucent highlights over the chosen difficulty and over any clear button already pressed, and
 * slider knobs placed from the volumes. During a drag the music volume goes straight to the
 * playing track, while the sound volume only reaches Settings when the finger lifts.
 */
package com.lorberex.android.templetiles;

import android.graphics.Paint;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input;
import com.lorberex.android.framework.Screen;

import java.util.List;

public class ConfigScreen extends Screen {
	/**
	 * Local slider values from 0 to 100, copied from Settings at construction and written back
	 * only when a drag ends.
	 */
	private float music_volume = 0;
    private float sound_volume = 0;
    /**
     * True from a TOUCH_DOWN on either knob until the next TOUCH_UP; a drag event moves a slider
     * only while it is true.
     */
    private boolean soundDrag = false;
    private int drag_item = 0; //0 is music, 1 is sound
	/**
	 * Set when a clear button is pressed and never reset here, so present keeps that highlight for
	 * as long as this screen lives.
	 */
	private boolean clearScoresClicked = false;
    private boolean clearLevelsClicked = false;
	
	public ConfigScreen(Game game) {
        super(game);
        music_volume = Settings.music_volume;
        sound_volume = Settings.sound_volume;
    }
	
	public void update(float deltaTime) {
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents();
		
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			//this is for sliding
			if(event.type == Input.TouchEvent.TOUCH_DRAGGED && soundDrag) {
				if(drag_item == 0) {
					// The music track runs from x 127 to 187 and values outside it clamp. Example:
					// x 157 gives (157 - 127) / 60 * 100 = 50.
					if(event.x < 127) {
						music_volume = 0.0f;
					} else if(event.x > 187) {
						music_volume = 100.0f;
					} else {
						music_volume = ((event.x - 127.0f) / 60) * 100.0f;
					}
					// The track's volume is 0 to 1, so the 0 to 100 slider value is divided by
					// 100.
					Assets.jungle.setVolume(music_volume/100.0f);
				} else {
					// The sound track runs from x 443 to 503, the same 60-pixel span.
					if(event.x < 443) {
						sound_volume = 0.0f;
					} else if(event.x > 503) {
						sound_volume = 100.0f;
					} else {
						sound_volume = ((event.x - 443.0f) / 60) * 100.0f;
					}
				}
			}
			//figure out what is being dragged if anything
			if(event.type == Input.TouchEvent.TOUCH_DOWN) {
				// The knob hit box starts 5 pixels left of the x where present draws the knob and
				// 25 pixels above its y of 498, and it is 50 by 50. Example: music at 50 gives a
				// box starting at x 122 + 30 = 152.
				if(inBounds(event, (int) (122.0f + (music_volume/100.0f) * 60.0f), 473, 50, 50)) {
					drag_item = 0;
					soundDrag = true;
				}
				if(inBounds(event, (int) (438.0f + (sound_volume/100.0f) * 60.0f), 473, 50,  50)) {
					drag_item = 1;
					soundDrag = true;
				}
			}
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Ending a drag commits both volumes to Settings and saves them; the click plays
				// at the new sound level.
				if(soundDrag) {
					Assets.click.play(sound_volume/100.0f);
					Settings.music_volume = music_volume;
					Settings.sound_volume = sound_volume;
					Settings.save(game.getFileIO());
					soundDrag = false;
				}
				// The button regions below do not overlap, so one release triggers at most one of
				// them, although the same release can also end a slider drag above.
				if(inBounds(event, 36, 368, 253, 76)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					Settings.clearScores();
					Settings.save(game.getFileIO());
					clearScoresClicked = true;
				}
				if(inBounds(event, 312, 368, 253, 76)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					Settings.clearLevels();
					Settings.save(game.getFileIO());
					clearLevelsClicked = true;
				}
				if (inBounds(event, 0, 127, 250, 70)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					game.setScreen(new MainMenuScreen(game));
				}
				if(inBounds(event, 23, 570, 190, 90)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					game.openWebURL("http://www.facebook.com/ExampleStudio");
				}
				if(inBounds(event, 221, 570, 76, 90)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					game.openWebURL("https://twitter.com/examplestudio");
				}
				if(inBounds(event, 304, 570, 275, 90)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					game.openWebURL("http://www.examplestudio.example");
				}
				if(inBounds(event, 36, 667, 275, 70)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					game.openWebURL("http://www.puzzlegame.example");
				}
				// EASY, NORMAL and HARD select the completed-level list that LevelScreen counts.
				if(inBounds(event, 36, 232, 163, 76)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					Settings.difficulty = Settings.EASY;
					Settings.save(game.getFileIO());
				}
				if(inBounds(event, 219, 232, 163, 76)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					Settings.difficulty = Settings.NORMAL;
					Settings.save(game.getFileIO());
				}
				if(inBounds(event, 402, 232, 163, 76)) {
					Assets.click.play(Settings.sound_volume/100.0f);
					Settings.difficulty = Settings.HARD;
					Settings.save(game.getFileIO());
				}
			}
		}
	}

	/**
	 * Strict test: a point is inside only when x < event.x < x + width - 1, and the same for y.
	 * Example: x 36 with width 253 accepts event.x 37 through 287.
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
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.config, 0, 0);
		// The Paint only builds a translucent dark grey color; setAlpha(75) replaces the alpha of
		// 150 given to setARGB.
		Paint pt = new Paint();
		pt.setARGB(150, 50, 50, 50);
		pt.setAlpha(75);
		if(Settings.difficulty == Settings.EASY) {
			// Each highlight sits 4 pixels inside its button's hit region: 40 against 36, 236
			// against 232, and 155 wide against 163.
			g.drawRect(40, 236, 155, 68, pt.getColor());
		}
		if(Settings.difficulty == Settings.NORMAL) {
			g.drawRect(223, 236, 155, 68, pt.getColor());
		}
		if(Settings.difficulty == Settings.HARD) {
			g.drawRect(406, 236, 155, 68, pt.getColor());
		}
		if(clearLevelsClicked) {
			g.drawRect(315, 371, 245, 68, pt.getColor());
		}
		if(clearScoresClicked) {
			g.drawRect(40, 371, 245, 68, pt.getColor());
		}
		//Place the sound dragger where it needs to be
		g.drawPixmap(Assets.music_dragger, (int) (127.0f + (music_volume/100.0f) * 60.0f), 498);
		g.drawPixmap(Assets.music_dragger, (int) (443.0f + (sound_volume/100.0f) * 60.0f), 498);
	}

	public void pause() {
		// Saving here keeps any Settings change made on this screen; the music stays stopped until
		// resume plays it again.
		Settings.save(game.getFileIO());
		Assets.jungle.stop();
	}

	public void resume() {
		Assets.jungle.play();
	}

	public void dispose() {

	}
}
