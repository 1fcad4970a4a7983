/*
 * Chooses an asset density folder and scale ratio from the display's dpi, loads the loading-screen
 * image from that folder, and on its first update hands control to a LoadingScreen. Until then,
 * present draws that image once it is loaded.
 */
package com.lorberex.android.templetiles;

import android.util.DisplayMetrics;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Screen;

public class TitleScreen extends Screen {
	DisplayMetrics  metrics;
 	
	public TitleScreen(Game game, DisplayMetrics metrics) {
		super(game);
		this.metrics = metrics;
	}

	@Override
	public void update(float deltaTime) {
        Graphics g = game.getGraphics();		
		// Densities other than the four listed leave Assets.density and density_ratio as they
		// were, so the load path below uses those earlier values.
		switch(metrics.densityDpi) {
		case DisplayMetrics.DENSITY_MEDIUM: case DisplayMetrics.DENSITY_LOW:
			Assets.density = "SD";
			Assets.density_ratio = 0.5f;
			break;
		case DisplayMetrics.DENSITY_HIGH: case DisplayMetrics.DENSITY_XHIGH:
			Assets.density = "HD";
			Assets.density_ratio = 1f;
			break;
		}
		
		// Load the splash screen
		Assets.loading_screen = g.newPixmap(Assets.density+"/loading_screen.png", Graphics.PixmapFormat.ARGB4444);
		
		// Replaces this screen after a single update, so the density values are already set when
		// LoadingScreen is built.
		game.setScreen(new LoadingScreen(game, metrics));
	}

	@Override
	public void present(float deltaTime) {
        if (Assets.loading_screen != null) {
    		Graphics g = game.getGraphics();
    		g.drawPixmap(Assets.loading_screen, 235, 447);		
        }
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		
	}

}
