/*
 * Checks that showAd and removeAd toggle the ad view's visibility. It then swaps in an ad view
 * that counts loadAd calls and taps through the game's screens, counting how often an ad loads on
 * each.
 */
package com.lorberex.android.templetiles;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdTargetingOptions;
import com.lorberex.android.framework.impl.AndroidGame;

import org.junit.Test;

public class AdsTest extends Play {
    @Test
    public void adsLoadOnTheStoryEachLevelAndTheMenuAndShowAndHide() {
        game.removeAd();
        assertEquals(View.GONE, AndroidGame.adView.getVisibility());
        game.showAd();
        assertEquals(View.VISIBLE, AndroidGame.adView.getVisibility());

        final int[] loads = {0};
        // The static field is replaced so that screens which load ads reach this counting view
        // instead.
        AndroidGame.adView = new AdLayout(game) {
            @Override
            public void loadAd(AdTargetingOptions options) {
                loads[0]++;
            }
        };
        tap(298, 710);
        assertEquals(1, loads[0]);
        advance(600);
        tap(300, 907);
        tapLevel(1);
        // The level is loaded when its screen is made and again when it starts.
        assertEquals(3, loads[0]);
        tap(538, 965);
        tap(150, 552);
        assertEquals(4, loads[0]);
    }
}
