/*
 * Exercises the framework through the running game: touch and key events reaching a screen,
 * drawing into the framebuffer, music state changes, and the private-file and asset streams. The
 * tests build on the game set up by the Play base class and use its tap, touch, advance and
 * assertColour helpers.
 */
package com.lorberex.android.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Graphics.PixmapFormat;
import com.lorberex.android.framework.Input;
import com.lorberex.android.framework.Music;
import com.lorberex.android.framework.Pixmap;
import com.lorberex.android.framework.Screen;
import com.lorberex.android.templetiles.Assets;
import com.lorberex.android.templetiles.ConfigScreen;
import com.lorberex.android.templetiles.Play;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FrameworkTest extends Play {
    @Test
    public void touchesReachTheScreenInFramebufferCoordinatesAndMusicPlaysOnAfterAScreenChange() {
        // A tap at (78,126) on the start screen opens the ConfigScreen, and the music keeps
        // playing across that screen change.
        tap(78, 126);
        assertEquals(ConfigScreen.class, screen().getClass());
        assertTrue(Assets.jungle.isPlaying());

        final List<Input.TouchEvent> touches = new ArrayList<Input.TouchEvent>();
        // This screen only collects touch events, so its update shows exactly what the handler
        // buffered.
        game.setScreen(new Screen(game) {
            public void update(float deltaTime) {
                touches.addAll(game.getInput().getTouchEvents());
            }
            public void present(float deltaTime) {
            }
            public void pause() {
            }
            public void resume() {
            }
            public void dispose() {
            }
        });
        TouchHandler handler = ((AndroidInput) game.getInput()).touchHandler;
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 150, 900);
        assertTrue(handler.isTouchDown(0));
        assertEquals(900, handler.getTouchY(0));
        // (599, 1023) is the framebuffer's bottom-right pixel, so scaling keeps the far edge
        // inside 600x1024.
        touch(MotionEvent.ACTION_UP, 599, 1023);
        assertFalse(handler.isTouchDown(0));
        // Once time advances, a frame's update has drained all three events in their order.
        advance(50);
        int[][] expected = {{Input.TouchEvent.TOUCH_DOWN, 100, 200}, {Input.TouchEvent.TOUCH_DRAGGED, 150, 900},
                {Input.TouchEvent.TOUCH_UP, 599, 1023}};
        assertEquals(3, touches.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i][0], touches.get(i).type);
            assertEquals(expected[i][1], touches.get(i).x);
            assertEquals(expected[i][2], touches.get(i).y);
        }
        // Events are handed out once, so a second read finds the list empty.
        assertTrue(game.getInput().getTouchEvents().isEmpty());

        // Key events dispatched to the focused render view reach AndroidInput's onKey.
        renderView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        renderView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        List<Input.KeyEvent> keys = game.getInput().getKeyEvents();
        assertEquals(2, keys.size());
        assertEquals(Input.KeyEvent.KEY_DOWN, keys.get(0).type);
        assertEquals(Input.KeyEvent.KEY_UP, keys.get(1).type);
        assertEquals(KeyEvent.KEYCODE_A, keys.get(1).keyCode);
        assertTrue(game.getInput().getKeyEvents().isEmpty());
    }

    @Test
    public void graphicsDrawShapesAndSourceRectanglesWithTheirFade() throws Exception {
        // Pausing the controller stops the game loop, so no screen draws over the test's pixels.
        controller.pause();
        Graphics g = game.getGraphics();
        g.clear(0xff0000ff);
        g.drawPixel(5, 5, 0xffff0000);
        g.drawLine(0, 10, 20, 10, 0xff00ff00);
        // Half-alpha white over blue blends to 0x8080ff, and the rectangle ends at 39, leaving 40
        // blue.
        g.drawRect(30, 30, 10, 10, 0x80ffffff);
        assertColour(0xff0000, 5, 5);
        assertColour(0x0000ff, 6, 5);
        assertColour(0x00ff00, 15, 10);
        assertColour(0x8080ff, 39, 39);
        assertColour(0x0000ff, 40, 39);

        // match.png holds three frames with clear middles: green, blue, then magenta.
        Pixmap frames = g.newPixmap("SD/match.png", PixmapFormat.ARGB8888);
        // Copies the middle 100x100 frame to (100,100); its centre is clear, so the blue shows
        // through, and nothing is drawn at x 200 or beyond.
        g.drawPixmap(frames, 100, 100, 100, 0, 100, 100);
        assertColour(0x2080ff, 107, 150);
        assertColour(0x0000ff, 150, 150);
        assertColour(0x0000ff, 201, 150);
        // A fade of 0 leaves the blue untouched.
        g.drawPixmap(frames, 300, 100, 0, 0, 100, 100, 0);
        assertColour(0x0000ff, 307, 150);
        Pixmap block = g.newPixmap("SD/LevelLock.png", PixmapFormat.RGB565);
        g.drawPixmap(block, 400, 400);
        // The same block drawn at half fade blends with the blue beneath it.
        g.drawPixmap(block, 450, 400, 128);
        assertColour(0x202020, 420, 420);
        assertColour(0x10108f, 470, 420);

        assertEquals(PixmapFormat.RGB565, block.getFormat());
        // An ARGB4444 request comes back as ARGB8888, because the format is read from the decoded
        // bitmap.
        assertEquals(PixmapFormat.ARGB8888, g.newPixmap("SD/lock.png", PixmapFormat.ARGB4444).getFormat());
        try {
            g.newPixmap("SD/missing.png", PixmapFormat.RGB565);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("SD/missing.png"));
        }
    }

    @Test
    public void musicPlaysPausesStopsAndPlaysAgain() {
        Music music = game.getAudio().newMusic("jungle_beat.ogg");
        music.play();
        assertTrue(music.isPlaying());
        music.pause();
        assertFalse(music.isPlaying());
        assertFalse(music.isStopped());
        // Stopping and then playing again checks that play() prepares the stopped player before
        // starting it.
        music.stop();
        assertTrue(music.isStopped());
        music.play();
        assertTrue(music.isPlaying());
        assertFalse(music.isStopped());
        music.setLooping(true);
        assertTrue(music.isLooping());
        music.setVolume(0.25f);
        // The Robolectric shadow exposes the volume the player was given; left and right are set
        // to the same value.
        assertEquals(0.25f, shadowOf(((AndroidMusic) music).mediaPlayer).getLeftVolume(), 0);
        music.dispose();
        game.getAudio().newSound("ding.ogg").play(0.5f);
    }

    @Test
    public void filesAreTheAppsPrivateFilesAndAssets() throws Exception {
        try {
            // Before any write, the private file does not exist, and reading it throws
            // FileNotFoundException.
            game.getFileIO().readFile("notes.txt");
            fail();
        } catch (FileNotFoundException e) {
        }
        OutputStream out = game.getFileIO().writeFile("notes.txt");
        out.write("tiles".getBytes());
        out.close();
        InputStream in = game.getFileIO().readFile("notes.txt");
        assertEquals("tiles", new String(in.readAllBytes()));
        in.close();
        in = game.getFileIO().readAsset("ding.ogg");
        // The first four bytes of the asset read through readAsset are the Ogg container's
        // signature.
        assertEquals("OggS", new String(in.readNBytes(4)));
        in.close();
    }
}
