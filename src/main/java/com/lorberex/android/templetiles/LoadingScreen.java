/*
 * Loads the game's sounds, music, saved settings and density-specific images in one update call,
 * then hands control to the main menu. The display density passed in picks a folder prefix and a
 * scale ratio stored on Assets. Each image path here is built from that prefix, so the density
 * switch has to run before any pixmap load. present only draws one loading image at a fixed spot.
 */
package com.lorberex.android.templetiles;

import android.util.DisplayMetrics;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Graphics.PixmapFormat;
import com.lorberex.android.framework.Screen;

public class LoadingScreen extends Screen {
	DisplayMetrics metrics;
    public LoadingScreen(Game game, DisplayMetrics metrics) {
        super(game);
        this.metrics = metrics;
    }

    @Override
    public void update(float deltaTime) {
        Graphics g = game.getGraphics();
        // Low and medium densities map to the SD folder at half scale, and high and extra-high
        // densities map to HD at full scale; any other densityDpi value matches no case, so
        // Assets.density and density_ratio keep whatever values they already held.
        switch (metrics.densityDpi) {
        case DisplayMetrics.DENSITY_LOW:
        case DisplayMetrics.DENSITY_MEDIUM:
        	Assets.density="SD";
        	Assets.density_ratio=.5f;
            break;
        case DisplayMetrics.DENSITY_HIGH:
        case DisplayMetrics.DENSITY_XHIGH:
        	Assets.density="HD";
        	Assets.density_ratio=1;
            break;
        }
        
        //load in all assets
        //tiles, music, numbers, menus, etc.
        
        
        Assets.click = game.getAudio().newSound("lock.ogg");
        Assets.jungle = game.getAudio().newMusic("jungle_beat.ogg");
		// Settings are read after the music is created but before its volume is set, so the saved
		// music_volume (0 to 100) becomes a 0.0 to 1.0 gain; for example, a stored 40 gives 0.4.
		Settings.load(game.getFileIO());
        Assets.jungle.setLooping(true);
        Assets.jungle.setVolume(Settings.music_volume / 100.0f);
        Assets.jungle.play();
        
        // Paths join the density prefix and a file name, e.g. SD/large_numbers.png; the game over
        // and pause screens use RGB565 and the other images use ARGB4444.
        Assets.large_numbers = g.newPixmap(Assets.density+"/large_numbers.png", PixmapFormat.ARGB4444);
        
        Assets.game_over_screen = g.newPixmap(Assets.density+"/game_over_screen.jpg", PixmapFormat.RGB565);
        Assets.pause_screen  = g.newPixmap(Assets.density+"/pause_screen.jpg", PixmapFormat.RGB565);
		Assets.background = g.newPixmap(Assets.density+"/background.jpg", PixmapFormat.ARGB4444);
		Assets.play_button = g.newPixmap(Assets.density+"/play_button.png", PixmapFormat.ARGB4444);
        
        Assets.stars = g.newPixmap(Assets.density+"/stars.png", PixmapFormat.ARGB4444);
		
		Assets.ding = game.getAudio().newSound("ding.ogg");
        Assets.time_beep = game.getAudio().newSound("timer_beep.ogg");
        
        Assets.yay = game.getAudio().newSound("yay.ogg");
        Assets.game_over = game.getAudio().newSound("game_over.ogg");
		
		Assets.lock = g.newPixmap(Assets.density+"/lock.png", PixmapFormat.ARGB4444);
		Assets.match = g.newPixmap(Assets.density+"/match.png", PixmapFormat.ARGB4444);
		Assets.font_timer = g.newPixmap(Assets.density+"/font_timer.png", PixmapFormat.ARGB4444);
		Assets.font_score = g.newPixmap(Assets.density+"/font_score.png", PixmapFormat.ARGB4444);
		Assets.font_tile = g.newPixmap(Assets.density+"/tile_font.png", PixmapFormat.ARGB4444);
		Assets.level_numbers = g.newPixmap(Assets.density+"/level_numbers.png", PixmapFormat.ARGB4444);
		Assets.level_high_score  = g.newPixmap(Assets.density+"/level_high_score.png", PixmapFormat.ARGB4444);
		Assets.level_record_time  = g.newPixmap(Assets.density+"/level_record_time.png", PixmapFormat.ARGB4444);
		
		Assets.game_over_screen = g.newPixmap(Assets.density+"/game_over_screen.jpg", PixmapFormat.RGB565);
		
		Assets.crack= game.getAudio().newSound("crack.ogg");
		Assets.crash= game.getAudio().newSound("crash.ogg");
        // Title assets load last and the screen switch comes at the very end, so the whole load
        // finishes inside a single update call before the main menu takes over.
        Assets.loadTitleAssets(game);
        game.setScreen(new MainMenuScreen(game));
    }

    @Override
    public void present(float deltaTime) {
    	Graphics g = game.getGraphics();

        // Draws the loading image at a fixed position in the game's coordinate space.
        g.drawPixmap(Assets.loading_screen, 134, 592);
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
