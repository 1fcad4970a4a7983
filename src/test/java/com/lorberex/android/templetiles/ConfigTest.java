/*
 * Drives the ConfigScreen with taps and drags: the music and sound sliders, the three difficulty
 * buttons, clearing high scores and saved levels, and the link buttons. Each is checked against
 * Settings or the activity it starts.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.lorberex.android.framework.impl.AndroidMusic;

import java.lang.reflect.Field;

import org.junit.Test;

public class ConfigTest extends Play {
    /**
     * Reads the private mediaPlayer field of the shared music by reflection and returns the volume
     * its shadow recorded.
     */
    private float musicPlayerVolume() throws Exception {
        Field player = AndroidMusic.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        return shadowOf((MediaPlayer) player.get(Assets.jungle)).getLeftVolume();
    }

    @Test
    public void slidersDifficultyClearingAndLinks() throws Exception {
        // Seeds two high scores and a saved level so that the clear buttons have something to
        // remove.
        for (int score : new int[] {500, 300})
            Settings.addHighScore(score);
        Settings.saveLevel(1, 100, 50f);
        tap(80, 127);
        screen(ConfigScreen.class);

        // The music knob sits at 40 percent: dragged to the end of its track it plays at once
        // at full volume, and is saved on release.
        touch(MotionEvent.ACTION_DOWN, 160, 490);
        touch(MotionEvent.ACTION_MOVE, 200, 490);
        advance(50);
        assertEquals(1f, musicPlayerVolume(), 0.001f);
        assertEquals(40f, Settings.music_volume, 0);
        touch(MotionEvent.ACTION_UP, 200, 490);
        advance(50);
        assertEquals(100f, Settings.music_volume, 0);
        touch(MotionEvent.ACTION_DOWN, 520, 490);
        // Dragged from 520 to 473, the sound knob settles near 50 percent, within one percent
        // either way.
        touch(MotionEvent.ACTION_MOVE, 473, 490);
        touch(MotionEvent.ACTION_UP, 473, 490);
        advance(50);
        assertEquals(50f, Settings.sound_volume, 1);

        // The difficulty buttons sit in one row at y 270: the middle one sets NORMAL, the right
        // one HARD and the left one EASY.
        tap(300, 270);
        assertEquals(Settings.NORMAL, Settings.difficulty);
        tap(483, 270);
        assertEquals(Settings.HARD, Settings.difficulty);
        tap(117, 270);
        assertEquals(Settings.EASY, Settings.difficulty);
        tap(162, 406);
        assertEquals(0, Settings.highscores[0]);
        tap(438, 406);
        assertTrue(Settings.levels_easy.isEmpty());

        String[] links = {"http://www.facebook.com/ExampleStudio", "https://twitter.com/examplestudio",
                "http://www.examplestudio.example", "http://www.puzzlegame.example"};
        int[][] buttons = {{118, 615}, {259, 615}, {441, 615}, {173, 702}};
        for (int i = 0; i < 4; i++) {
            tap(buttons[i][0], buttons[i][1]);
            // Each link button starts a view activity whose data is the expected address.
            assertEquals(links[i], shadowOf(game).getNextStartedActivity().getDataString());
        }
        // The button at (125,162) leads back to the main menu.
        tap(125, 162);
        screen(MainMenuScreen.class);
    }
}
