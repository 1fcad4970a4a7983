package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The start: TempleTiles under Robolectric, its own loop run from TitleScreen through
 * LoadingScreen to MainMenuScreen; prints the screen and writes the framebuffer to
 * target/screen.png.
 */
public class StartTest extends Play {
    @Test
    public void start() throws Exception {
        System.out.println(screen().getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen.png"))) {
            frameBuffer().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(screen() instanceof MainMenuScreen);
        assertTrue(Assets.jungle.isPlaying());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void highDensityScreensLoadTheHdArt() {
        assertEquals("HD", Assets.density);
        assertTrue(screen() instanceof MainMenuScreen);
    }
}
