/*
 * Opens the story from Play and turns its six pages, help_spot 0 to 5, by taps spaced 600 ms apart
 * or by waiting 18 seconds; a tap on the last page goes to level select.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StoryTest extends Play {
    @Test
    public void sixPagesTurnByTapOrEvery18SecondsThenLevelSelect() {
        tap(298, 710);
        StoryScreen story = screen(StoryScreen.class);
        // The first tap comes too soon to turn the page; 600 ms later one does.
        tap(300, 300);
        assertEquals(0, story.help_spot);
        advance(600);
        tap(300, 300);
        assertEquals(1, story.help_spot);
        advance(18100);
        assertEquals(2, story.help_spot);
        for (int page = 2; page < 5; page++) {
            advance(600);
            tap(300, 300);
        }
        assertEquals(5, story.help_spot);
        advance(600);
        tap(300, 300);
        screen(LevelScreen.class);
    }
}
