/*
 * Opens help from the main menu and turns its five pages, help_spot 0 to 4, by tap or by waiting,
 * then leaves to the menu from the last page.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HelpTest extends Play {
    @Test
    public void fivePagesTurnByTapOrEvery10SecondsAndTheLastTapReturns() throws Exception {
        tap(425, 825);
        HelpScreen help = screen(HelpScreen.class);
        // A tap right after opening is ignored; after a second a tap turns the page.
        tap(300, 500);
        assertEquals(0, help.help_spot);
        advance(1100);
        tap(300, 500);
        assertEquals(1, help.help_spot);
        // Page two shows the lock over a tile after two seconds.
        advance(2100);
        assertColour(0xff4500, 139, 357);
        // About ten seconds on page 1 turn it without a tap: 2100 + 8000 = 10100 ms.
        advance(8000);
        assertEquals(2, help.help_spot);
        for (int spot = 3; spot <= 4; spot++) {
            advance(1100);
            tap(300, 500);
            assertEquals(spot, help.help_spot);
        }
        advance(1100);
        tap(300, 500);
        screen(MainMenuScreen.class);
    }
}
