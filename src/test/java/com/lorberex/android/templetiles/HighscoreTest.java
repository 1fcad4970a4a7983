/*
 * Fills the five high-score slots, opens the high-score screen and measures each row's drawn width
 * to check the scores appear best first, then taps back to the menu.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HighscoreTest extends Play {
    /** The width of the light digit strip drawn on row y: 41 px a digit. */
    private int scoreWidth(int y) throws Exception {
        // Counts every pixel across the 600-pixel row whose red and green both have their top two
        // bits set.
        int width = 0;
        for (int x = 0; x < 600; x++)
            if ((pixel(x, y) & 0xc0c000) == 0xc0c000)
                width++;
        return width;
    }

    @Test
    public void theFiveBestScoresShowBestFirstAndATapReturns() throws Exception {
        for (int score : new int[] {300, 12000, 40, 4500, 7})
            Settings.addHighScore(score);

        tap(170, 825);
        screen(HighscoreScreen.class);
        int[] digits = {5, 4, 3, 2, 1};
        // Widths follow digit counts: 12000 has 5 digits, so 205 pixels at y 262; 7 has 1, so 41
        // pixels at y 702.
        for (int row = 0; row < 5; row++)
            assertEquals(digits[row] * 41, scoreWidth(262 + row * 110));
        tap(300, 500);
        screen(MainMenuScreen.class);
    }
}
