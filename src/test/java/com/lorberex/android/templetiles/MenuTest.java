/*
 * Walks the main menu's buttons: high scores, the config screen and its two buttons that each
 * start a browser view intent, then Play, which shows the story on the first visit and goes
 * straight to level select on the next.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MenuTest extends Play {
    /**
     * Reads the next activity the game started, through Robolectric's shadow, and checks it is a
     * view intent for url.
     */
    private void assertBrowserOpened(String url) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    @Test
    public void eachMenuButtonLeadsToItsScreen() {
        tap(170, 825);
        screen(HighscoreScreen.class);
        tap(300, 500);
        tap(80, 127);
        screen(ConfigScreen.class);
        tap(125, 162);
        tap(250, 988);
        assertBrowserOpened("http://www.facebook.example/ExampleStudio");
        tap(400, 988);
        assertBrowserOpened("https://twitter.example/examplestudio");

        // Play shows the story the first time, then goes straight to level select.
        tap(298, 710);
        screen(StoryScreen.class);
        advance(600);
        tap(300, 907);
        tapLevel(1);
        // The pause button and then the spot at 150, 552 leave level 1 for the main menu.
        tap(538, 965);
        tap(150, 552);
        screen(MainMenuScreen.class);
        tap(298, 710);
        screen(LevelScreen.class);
    }
}
