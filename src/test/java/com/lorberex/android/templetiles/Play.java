package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.lorberex.android.framework.Screen;
import com.lorberex.android.framework.impl.AndroidGraphics;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/**
 * Plays the game as its users do: TempleTiles launched, touches on its render view at framebuffer
 * coordinates, and the main looper's clock running the game's own loop.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Play {
    protected ActivityController<TempleTiles> controller;
    protected TempleTiles game;
    protected View renderView;

    @Before
    public void launch() throws Exception {
        // The game keeps its state in statics, which outlive a test in Robolectric's sandbox.
        for (Field field : Assets.class.getFields())
            if (!field.getType().isPrimitive() && field.getType() != String.class)
                field.set(null, null);
        Assets.story_shown = false;
        Settings.difficulty = Settings.EASY;
        Arrays.fill(Settings.highscores, 0);
        Settings.music_volume = 40;
        Settings.sound_volume = 100;

        // The host's part: media info for the player, which Robolectric's MediaPlayer asks for.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(3000, 0));
        controller = Robolectric.buildActivity(TempleTiles.class).setup();
        game = controller.get();
        renderView = findRenderView((ViewGroup) game.getWindow().getDecorView());
        advance(200);
    }

    private static View findRenderView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SurfaceView)
                return child;
            View found = child instanceof ViewGroup ? findRenderView((ViewGroup) child) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    protected void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void touch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (x + 0.5f) * renderView.getWidth() / 600, (y + 0.5f) * renderView.getHeight() / 1024, 0);
        renderView.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A tap at framebuffer x, y, then a few frames. */
    protected void tap(int x, int y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        advance(50);
    }

    protected void tapTile(int spot) {
        tap((spot % 5) * 115 + 67, (spot / 5) * 115 + 171);
    }

    /** From the main menu through the story's skip button to level select. */
    protected LevelScreen toLevelSelect() {
        tap(298, 710);
        advance(600);
        tap(300, 907);
        return screen(LevelScreen.class);
    }

    protected void tapLevel(int level) {
        tap(141 + 46 * ((level - 1) % 10), 213 + 114 * ((level - 1) / 10));
    }

    /** Finishes the levels before this one, then starts it from level select. */
    protected World startLevel(int level) {
        for (int i = 1; i < level; i++)
            Settings.saveLevel(i, 100, 50f);
        toLevelSelect();
        tapLevel(level);
        return world();
    }

    protected World world() {
        return screen(GameScreen.class).world;
    }

    /** Clears the board, gives tiles 0 to 2 the symbol to match next and locks them. */
    protected void matchNext() {
        World world = world();
        world.board.resetBoard();
        int symbol = world.upcoming_tiles.get(world.current_tile).symbol;
        for (Tile tile : world.board.tiles)
            tile.symbol = tile.spot < 3 ? symbol : (symbol + 1) % 9;
        tapTile(0);
        tapTile(1);
        tapTile(2);
    }

    /** Matches every upcoming symbol, then runs the clock on to the complete screen. */
    protected void completeLevel() {
        while (!world().levelComplete)
            matchNext();
        advance(2500);
    }

    /** Starts the level, completes it and taps the complete screen's next button. */
    protected void finishLevel(int level) {
        startLevel(level);
        completeLevel();
        tap(448, 980);
    }

    protected Bitmap frameBuffer() throws Exception {
        Field frameBuffer = AndroidGraphics.class.getDeclaredField("frameBuffer");
        frameBuffer.setAccessible(true);
        return (Bitmap) frameBuffer.get(game.getGraphics());
    }

    /** The framebuffer's colour at x, y as 0xRRGGBB. */
    protected int pixel(int x, int y) throws Exception {
        return frameBuffer().getPixel(x, y) & 0xffffff;
    }

    /** The framebuffer shows about this colour at x, y: its 16-bit pixels round and dither. */
    protected void assertColour(int expected, int x, int y) throws Exception {
        int actual = pixel(x, y);
        for (int shift = 0; shift < 24; shift += 8)
            assertEquals(String.format("%06x at %d,%d", actual, x, y), expected >> shift & 0xff, actual >> shift & 0xff, 16);
    }

    protected Screen screen() {
        return game.getCurrentScreen();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Screen> T screen(Class<T> type) {
        assertEquals(type, screen().getClass());
        return (T) screen();
    }
}
