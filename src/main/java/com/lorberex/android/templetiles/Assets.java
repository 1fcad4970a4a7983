/*
 * Holds the game's images and sounds as public static fields and loads or frees them in groups:
 * title, level select, story, and one group per level. Each load method first checks one sentinel
 * field of its group, so a repeat call while the group is present does nothing. The matching
 * unload method checks the same field, then disposes each asset and sets its field back to null.
 * Image paths start with the density directory, while sounds use bare file names. Level groups
 * share fields such as tiles, bomb, stone and the special-item sounds, so those fields hold
 * whichever level loaded them last.
 */
package com.lorberex.android.templetiles;

import android.util.Log;

import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Graphics.PixmapFormat;
import com.lorberex.android.framework.Music;
import com.lorberex.android.framework.Pixmap;
import com.lorberex.android.framework.Sound;

/**
 * Every member is static, so all screens share the same assets through Assets.field. Each asset
 * stays in place until an unload method sets its field to null.
 */
public class Assets {
	
	/* device specific  variable containing directory name, and density ratio */
	public static String density = "HD";
	/**
	 * A scale factor paired with the density directory name above. No method in this class changes
	 * it from 1.0.
	 */
	public static float density_ratio = 1.0f;
	/**
	 * Starts true because no group is loading at startup. Each load block sets it false before its
	 * first newPixmap or newSound call and true after its last, so if any of those calls throws it
	 * stays false. A load call whose sentinel is already set leaves it unchanged.
	 */
	public static boolean loaded = true;
	/* screen pixmaps */
	public static Pixmap help_screen_1;
	/**
	 * help_screen_1 through help_screen_5, splash, config, high_score and music_dragger form the
	 * title group, with help_screen_1 as its sentinel. Only loadTitleAssets and unloadTitleAssets
	 * assign them, so they are set or null together.
	 */
	public static Pixmap help_screen_2;
	public static Pixmap help_screen_3;
	public static Pixmap help_screen_4;
	public static Pixmap help_screen_5;
	public static Pixmap splash;
	public static Pixmap config;
	public static Pixmap high_score;
	/**
	 * level_screen is the sentinel of the level-select group. level_lock, the *_unlocked images,
	 * harder_level_screen and story_jungle are loaded and freed with it.
	 */
	public static Pixmap level_screen;
	public static Pixmap level_lock;
	/**
	 * Each *_complete_screen field with a level name belongs to that level's group in
	 * loadLevelAssets and is freed only by that level's unload block.
	 */
	public static Pixmap atlantis_complete_screen;
	public static Pixmap camelot_complete_screen;
	public static Pixmap oculas1_complete_screen;
	public static Pixmap oculas2_complete_screen;
	public static Pixmap oculas3_complete_screen;
	public static Pixmap oculas4_complete_screen;
	public static Pixmap eldorado_complete_screen;
	public static Pixmap shangrila_complete_screen;
	public static Pixmap complete_screen;
	public static Pixmap loading_screen;
	/**
	 * Loaded by loadLevelSelectAssets from level_unlocked_* files, not by the level groups.
	 * ocultas4_unlocked reads the OcultasFinal image and ocultas_unlocked the plain Ocultas one.
	 */
	public static Pixmap atlantis_unlocked;
	public static Pixmap camelot_unlocked;
	public static Pixmap shangrila_unlocked;
	public static Pixmap ocultas1_unlocked;
	public static Pixmap ocultas2_unlocked;
	public static Pixmap ocultas3_unlocked;
	public static Pixmap ocultas4_unlocked;
	public static Pixmap ocultas_unlocked;
	public static Pixmap pause_screen;
	public static Pixmap game_over_screen;
	public static Pixmap background;
	public static Pixmap level_high_score;
	public static Pixmap level_record_time;
	public static Pixmap level_numbers;
	public static Pixmap large_numbers;
	public static Pixmap font_tile;
	public static Pixmap font_score;
	public static Pixmap font_timer;
	public static Pixmap story_jungle;
	public static Pixmap play_button;
	public static Pixmap music_dragger;
	
	/* stone pixmaps */
	public static Pixmap stone;
	
	/* tile symbol pixmaps */
	public static Pixmap tiles;
	/**
	 * The basic tile sheet is chosen per level. CAMELOT and OCULAS2 load tiles_gray, SHANGRILA and
	 * OCULAS3 load tiles_jade, and ELDORADO, ATLANTIS, OCULAS1 and OCULAS4 load tiles.
	 */
	public static Pixmap tiles_gray;
	public static Pixmap tiles_jade;
	/**
	 * orb, together with orb_sound, is loaded by the CAMELOT block and by all four OCULAS blocks.
	 */
	public static Pixmap orb;
	
	/* tile selector pixmaps */
	public static Pixmap lock;
	public static Pixmap match;
	/**
	 * eel, large_eel and zap are loaded by ATLANTIS, CAMELOT and the OCULAS levels. ELDORADO and
	 * SHANGRILA leave them as they were.
	 */
	public static Pixmap eel;
	public static Pixmap large_eel;
	/**
	 * Every level block loads bomb, explode and extinguish. ATLANTIS, SHANGRILA and CAMELOT read
	 * their own bomb_<level>.png, while ELDORADO and the OCULAS levels read bomb.png.
	 */
	public static Pixmap bomb;
	/**
	 * drum and drum_hit are loaded by SHANGRILA, CAMELOT and the four OCULAS levels.
	 */
	public static Pixmap drum;
	
	/* atlantis item screen pixmaps */
	public static Pixmap atlantis_symbols;
	/**
	 * Each level's <level>_symbols field doubles as the sentinel for that level in both
	 * loadLevelAssets and unloadLevelAssets. Its large_ counterpart is loaded and freed with it.
	 */
	public static Pixmap large_atlantis_symbols;
	public static Pixmap atlantis_eel_screen;
	
	/* shangrila item screen pixmaps */
	public static Pixmap shangrila_symbols;
	public static Pixmap large_shangrila_symbols;
	public static Pixmap shangrila_drum_screen;
	
	/* eldorado item screen pixmaps */
	public static Pixmap eldorado_symbols;
	public static Pixmap large_eldorado_symbols;
	public static Pixmap eldorado_bomb_screen;
	public static Pixmap eldorado_stone_screen;
	
	/* camelot item screen pixmaps */
	public static Pixmap camelot_symbols;
	public static Pixmap large_camelot_symbols;
	public static Pixmap camelot_orb_screen;
	
	/* oculas1 level pixmaps */
	public static Pixmap oculas1_symbols;
	/**
	 * The OCULAS symbol sheets come from themed file names rather than oculasN names; for example,
	 * OCULAS1 reads crossingcapuchin_symbols.png.
	 */
	public static Pixmap large_oculas1_symbols;
	/**
	 * Each of the four OCULAS blocks loads story_finish from the same file, and each OCULAS unload
	 * block disposes it.
	 */
	public static Pixmap story_finish;
	
	/* oculas2 level pixmaps */
	public static Pixmap oculas2_symbols;
	public static Pixmap large_oculas2_symbols;
	
	/* oculas3 level pixmaps */
	public static Pixmap oculas3_symbols;
	public static Pixmap large_oculas3_symbols;
	
	/* oculas4 level pixmaps */
	public static Pixmap oculas4_symbols;
	public static Pixmap large_oculas4_symbols;
	
	/* story pixmaps */
	public static Pixmap story_1;
	/**
	 * story_1 through story_6 form the story group, with story_1 as its sentinel.
	 */
	public static Pixmap story_2;
	public static Pixmap story_3;
	public static Pixmap story_4;
	public static Pixmap story_5;
	public static Pixmap story_6;
	
	public static Pixmap level_selection_lock;
	public static Pixmap stars;
	/**
	 * Part of the level-select group, loaded and freed with level_screen, even though it is
	 * declared down here.
	 */
	public static Pixmap harder_level_screen;
	
	public static boolean story_shown = false;
	
	/* sound files */
	public static Music jungle;
	/**
	 * Each Sound field assigned in this class is created through game.getAudio().newSound with a
	 * bare file name such as zap.ogg, with no density prefix.
	 */
	public static Sound zap;
	public static Sound crack;
	public static Sound click;
	public static Sound time_beep;
	/**
	 * Every level block loads fuse and every level unload block disposes it. The ELDORADO and
	 * ATLANTIS blocks also write a debug line around it.
	 */
	public static Sound fuse;
	public static Sound explode;
	public static Sound ding;
	public static Sound yay;
	public static Sound crash;
	public static Sound game_over;
	public static Sound extinguish;
	public static Sound orb_sound;
	public static Sound drum_hit;
	
	/**
	 * Loads the title group once. While help_screen_1 is non-null, the call only fetches the
	 * graphics object and returns. Paths are density plus a file name, so with density "HD" the
	 * splash image is read from HD/splash_screen.jpg.
	 */
	public static void loadTitleAssets(Game game){
		Graphics g = game.getGraphics();
		// help_screen_1 is the first title asset assigned and is the one unloadTitleAssets checks,
		// so it stands for the whole group.
		if(help_screen_1==null){
			Log.d("LOAD TITLE","TITLE");
			// Cleared before the first asset loads so other code can tell a group load is under
			// way or did not finish.
			loaded = false;
			// Full-screen JPEGs use RGB565, which has no alpha channel and stores 16 bits per
			// pixel.
			help_screen_1 = g.newPixmap(density+"/help_screen_1.jpg", PixmapFormat.RGB565);
			help_screen_2 = g.newPixmap(density+"/help_screen_2.jpg", PixmapFormat.RGB565);
			help_screen_3 = g.newPixmap(density+"/help_screen_3.jpg", PixmapFormat.RGB565);
			help_screen_4 = g.newPixmap(density+"/help_screen_4.jpg", PixmapFormat.RGB565);
			help_screen_5 = g.newPixmap(density+"/help_screen_5.jpg", PixmapFormat.RGB565);
			splash = g.newPixmap(density+"/splash_screen.jpg", PixmapFormat.RGB565);
			config = g.newPixmap(density+"/config_screen.jpg", PixmapFormat.RGB565);
			high_score = g.newPixmap(density+"/high_score_screen.jpg", PixmapFormat.RGB565);
			// The slider is a PNG loaded as ARGB8888, which keeps an alpha channel, unlike the
			// RGB565 screens above.
			music_dragger = g.newPixmap(density+"/slider.png",PixmapFormat.ARGB8888);
			loaded = true;
		}
	}
	
	/**
	 * Disposes each title image and nulls its field, so a later loadTitleAssets finds
	 * help_screen_1 null and loads the group again. When help_screen_1 is already null the call
	 * does nothing. It expects every other title field to be set whenever help_screen_1 is.
	 */
	public static void unloadTitleAssets(Game game){
		if(help_screen_1!=null){
			Log.d("UNLOAD TITLE","TITLE");
			help_screen_1.dispose();
			help_screen_1 = null;
			help_screen_2.dispose();
			help_screen_2 = null;
			help_screen_3.dispose();
			help_screen_3 = null;
			help_screen_4.dispose();
			help_screen_4 = null;
			help_screen_5.dispose();
			help_screen_5 = null;
			splash.dispose();
			splash = null;
			config.dispose();
			config = null;
			high_score.dispose();
			high_score = null;
			music_dragger.dispose();
			music_dragger = null;
		}
	}
	
	
	/**
	 * Loads the level-select group once, keyed on level_screen. level_lock is the only PNG in this
	 * group and so the only ARGB8888 image; the rest are RGB565 JPEGs.
	 */
	public static void loadLevelSelectAssets(Game game){
		Graphics g = game.getGraphics();

	    // level_screen is the first asset assigned in the block and the field
	    // unloadLevelSelectAssets checks, so both methods agree on whether the group is present.
	    if(level_screen==null){
	    	Log.d("LOAD LEVEL SELECT","LEVEL SELECT");
	    	loaded = false;
	    	level_screen = g.newPixmap(density+"/NewLevelScreen.jpg", PixmapFormat.RGB565);
	    	atlantis_unlocked = g.newPixmap(density+"/level_unlocked_Atlantis.jpg", PixmapFormat.RGB565);
	    	camelot_unlocked = g.newPixmap(density+"/level_unlocked_Camelot.jpg", PixmapFormat.RGB565);
	    	ocultas1_unlocked = g.newPixmap(density+"/level_unlocked_Ocultas1.jpg", PixmapFormat.RGB565);
	    	ocultas2_unlocked = g.newPixmap(density+"/level_unlocked_Ocultas2.jpg", PixmapFormat.RGB565);
	    	ocultas3_unlocked = g.newPixmap(density+"/level_unlocked_Ocultas3.jpg", PixmapFormat.RGB565);
	    	ocultas4_unlocked = g.newPixmap(density+"/level_unlocked_OcultasFinal.jpg", PixmapFormat.RGB565);
	    	shangrila_unlocked = g.newPixmap(density+"/level_unlocked_ShangriLa.jpg", PixmapFormat.RGB565);
	    	ocultas_unlocked = g.newPixmap(density+"/level_unlocked_Ocultas.jpg", PixmapFormat.RGB565);
	    	harder_level_screen = g.newPixmap(density+"/story_hardersetting.jpg", PixmapFormat.RGB565);
	    	level_lock = g.newPixmap(density+"/LevelLock.png", PixmapFormat.ARGB8888);
	    	story_jungle = g.newPixmap(density+"/story_jungle.jpg", PixmapFormat.RGB565);
	    	loaded = true;
	    }
	}
	
	/**
	 * Frees the same twelve images that loadLevelSelectAssets creates, in a different order, and
	 * nulls each field. A null level_screen makes the call do nothing.
	 */
	public static void unloadLevelSelectAssets(Game game){
	    if(level_screen!=null){
	    	Log.d("UNLOAD MAP","MAP");
	    	level_screen.dispose();
	    	level_screen = null;
	    	level_lock.dispose();
	    	level_lock = null;
	    	atlantis_unlocked.dispose();
	    	atlantis_unlocked = null;
	    	camelot_unlocked.dispose();
	    	camelot_unlocked = null;
	    	shangrila_unlocked.dispose();
	    	shangrila_unlocked = null;
	    	ocultas1_unlocked.dispose();
	    	ocultas1_unlocked = null;
	    	ocultas2_unlocked.dispose();
	    	ocultas2_unlocked = null;
	    	ocultas3_unlocked.dispose();
	    	ocultas3_unlocked = null;
	    	ocultas4_unlocked.dispose();
	    	ocultas4_unlocked = null;
	    	ocultas_unlocked.dispose();
	    	ocultas_unlocked = null;
	    	story_jungle.dispose();
	    	story_jungle = null;
	    	harder_level_screen.dispose();
	    	harder_level_screen = null;
	    }
	}
	
	/**
	 * Loads the six story images once, keyed on story_1. All are JPEG screens decoded as RGB565.
	 */
	public static void loadStoryAssets(Game game){
		Graphics g = game.getGraphics();
	    
	    if(story_1==null){
	    	Log.d("LOAD STORY","STORY");
	    	loaded = false;
	    	story_1 = g.newPixmap(density+"/story_1.jpg", PixmapFormat.RGB565);
	    	story_2 = g.newPixmap(density+"/story_2.jpg", PixmapFormat.RGB565);
	    	story_3 = g.newPixmap(density+"/story_3.jpg", PixmapFormat.RGB565);
	    	story_4 = g.newPixmap(density+"/story_4.jpg", PixmapFormat.RGB565);
	    	story_5 = g.newPixmap(density+"/story_5.jpg", PixmapFormat.RGB565);
	    	story_6 = g.newPixmap(density+"/story_6.jpg", PixmapFormat.RGB565);
	    	loaded = true;
	    }
	}
	
	/**
	 * Disposes story_1 through story_6 and nulls them. A null story_1 makes the call do nothing,
	 * so a second call in a row has no effect.
	 */
	public static void unloadStoryAssets(Game game){
	    if(story_1!=null){
	    	Log.d("UNLOAD STORY","STORY");
	    	story_1.dispose();
	    	story_1 = null;
	    	story_2.dispose();
	    	story_2 = null;
	    	story_3.dispose();
	    	story_3 = null;
	    	story_4.dispose();
	    	story_4 = null;
	    	story_5.dispose();
	    	story_5 = null;
	    	story_6.dispose();
	    	story_6 = null;
	    }
	}
	
	/* assets needed for the given level */	
	public static void loadLevelAssets(Game game, int level){
		// Each if block below runs only when level equals its Level constant and that level's
		// symbols field is null, so asking again for a level that is still loaded does nothing. A
		// level value that matches no constant loads nothing and leaves loaded unchanged.
		Graphics g = game.getGraphics();

		if(level==Level.ELDORADO && eldorado_symbols==null){
			loaded = false;
			Log.d("LOAD FUSE","ELDORADO");
			// Like every sound here, fuse takes a bare file name without the density directory.
			fuse = game.getAudio().newSound("fuse.ogg");
	        eldorado_symbols = g.newPixmap(density+"/eldorado_symbols.png", PixmapFormat.ARGB8888);
	    	large_eldorado_symbols = g.newPixmap(density+"/large_eldorado_symbols.png", PixmapFormat.ARGB8888);
	        bomb = g.newPixmap(density+"/bomb.png", PixmapFormat.ARGB8888);
	        explode = game.getAudio().newSound("bomb.ogg");
	        extinguish = game.getAudio().newSound("extinguish.ogg");
	        eldorado_bomb_screen = g.newPixmap(density+"/NewItem_bomb.jpg", PixmapFormat.RGB565);
	        // ELDORADO loads two item screens, NewItem_bomb and NewItem_gold, and its unload block
	        // frees both.
	        eldorado_stone_screen = g.newPixmap(density+"/NewItem_gold.jpg", PixmapFormat.RGB565);
	        eldorado_complete_screen = g.newPixmap(density+"/complete_screen_eldorado.jpg", PixmapFormat.RGB565);
	        tiles = g.newPixmap(density+"/tiles.png", PixmapFormat.ARGB8888);
	        // The stone image is chosen per level. ELDORADO, ATLANTIS, SHANGRILA and CAMELOT read
	        // stone_<level>.png, and the OCULAS levels read stone.png.
	        stone = g.newPixmap(density+"/stone_eldorado.png", PixmapFormat.ARGB8888);
			loaded = true;
	    }
		
		// ATLANTIS assigns the same tiles, bomb, stone and sound fields as ELDORADO, so loading
		// one after the other replaces those references.
		if(level==Level.ATLANTIS && atlantis_symbols==null){
			loaded = false;
			Log.d("LOAD FUSE","ATLANTIS");
			fuse = game.getAudio().newSound("fuse.ogg");
	    	atlantis_symbols = g.newPixmap(density+"/atlantis_symbols.png", PixmapFormat.ARGB8888);
	    	large_atlantis_symbols = g.newPixmap(density+"/large_atlantis_symbols.png", PixmapFormat.ARGB8888);
	    	atlantis_eel_screen = g.newPixmap(density+"/NewItem_eel.jpg", PixmapFormat.RGB565);
	    	atlantis_complete_screen = g.newPixmap(density+"/complete_screen_atlantis.jpg", PixmapFormat.RGB565);
	    	eel = g.newPixmap(density+"/eel.png", PixmapFormat.ARGB8888);
	    	large_eel = g.newPixmap(density+"/large_eel.png", PixmapFormat.ARGB8888);
	    	zap = game.getAudio().newSound("zap.ogg");
	    	tiles = g.newPixmap(density+"/tiles.png", PixmapFormat.ARGB8888);
	        // bomb is one field shared by all levels. After an ELDORADO load followed by an
	        // ATLANTIS load, it holds bomb_atlantis.png rather than bomb.png.
	        bomb = g.newPixmap(density+"/bomb_atlantis.png", PixmapFormat.ARGB8888);
	    	explode = game.getAudio().newSound("bomb.ogg");
	        extinguish = game.getAudio().newSound("extinguish.ogg");
	        stone = g.newPixmap(density+"/stone_atlantis.png", PixmapFormat.ARGB8888);
			loaded = true;
	    }
		
		// Unlike the ELDORADO and ATLANTIS blocks, this block writes no debug log line.
		if(level==Level.SHANGRILA && shangrila_symbols==null){
			loaded = false;
			fuse = game.getAudio().newSound("fuse.ogg");
			shangrila_drum_screen = g.newPixmap(density+"/NewItem_tanggu.jpg", PixmapFormat.RGB565);
	    	shangrila_complete_screen = g.newPixmap(density+"/complete_screen_shangrila.jpg", PixmapFormat.RGB565);
	    	shangrila_symbols = g.newPixmap(density+"/shangrila_symbols.png", PixmapFormat.ARGB8888);
	    	large_shangrila_symbols = g.newPixmap(density+"/large_shangrila_symbols.png", PixmapFormat.ARGB8888);
	    	drum = g.newPixmap(density+"/drum.png", PixmapFormat.ARGB8888);
	    	drum_hit = game.getAudio().newSound("drum.ogg");
	    	// Among ELDORADO, ATLANTIS, SHANGRILA and CAMELOT, only SHANGRILA uses tiles_jade.
	    	tiles_jade = g.newPixmap(density+"/tiles_jade.png", PixmapFormat.ARGB8888);
	    	bomb = g.newPixmap(density+"/bomb_shangrila.png", PixmapFormat.ARGB8888);
	    	explode = game.getAudio().newSound("bomb.ogg");
	        extinguish = game.getAudio().newSound("extinguish.ogg");
	        stone = g.newPixmap(density+"/stone_shangrila.png", PixmapFormat.ARGB8888);
	    	loaded = true;
	    }
		
		// CAMELOT loads orb, bomb, drum, eel and their sounds. Each one replaces whatever an
		// earlier level left in those shared fields.
		if(level==Level.CAMELOT && camelot_symbols==null){
			loaded = false;
	    	camelot_orb_screen = g.newPixmap(density+"/NewItem_MerlinsOrb.jpg", PixmapFormat.RGB565);
	    	camelot_complete_screen = g.newPixmap(density+"/complete_screen_camelot.jpg", PixmapFormat.RGB565);
	    	camelot_symbols = g.newPixmap(density+"/camelot_symbols.png", PixmapFormat.ARGB8888);
	    	large_camelot_symbols = g.newPixmap(density+"/large_camelot_symbols.png", PixmapFormat.ARGB8888);
	    	tiles_gray = g.newPixmap(density+"/tiles_gray.png", PixmapFormat.ARGB8888);
	    	orb = g.newPixmap(density+"/merlins_orb.png", PixmapFormat.ARGB8888);
	    	orb_sound = game.getAudio().newSound("orb.ogg");
	    	bomb = g.newPixmap(density+"/bomb_camelot.png", PixmapFormat.ARGB8888);
	    	explode = game.getAudio().newSound("bomb.ogg");
	        extinguish = game.getAudio().newSound("extinguish.ogg");
	        drum = g.newPixmap(density+"/drum.png", PixmapFormat.ARGB8888);
	    	drum_hit = game.getAudio().newSound("drum.ogg");
	        eel = g.newPixmap(density+"/eel.png", PixmapFormat.ARGB8888);
	    	large_eel = g.newPixmap(density+"/large_eel.png", PixmapFormat.ARGB8888);
	    	zap = game.getAudio().newSound("zap.ogg");
	    	fuse = game.getAudio().newSound("fuse.ogg");
	    	stone = g.newPixmap(density+"/stone_camelot.png", PixmapFormat.ARGB8888);
			loaded = true;
	    }

		// The four OCULAS blocks load the same special items and story_finish. They differ only in
		// the complete screen, the symbol sheets and the tile sheet: tiles for OCULAS1 and
		// OCULAS4, tiles_gray for OCULAS2, tiles_jade for OCULAS3.
		if(level==Level.OCULAS1 && oculas1_symbols==null){
			loaded = false;
	    	oculas1_complete_screen = g.newPixmap(density+"/complete_screen_oculas1.jpg", PixmapFormat.RGB565);//finish screen
	    	oculas1_symbols = g.newPixmap(density+"/crossingcapuchin_symbols.png", PixmapFormat.ARGB8888);//theme
	    	large_oculas1_symbols = g.newPixmap(density+"/large_crossingcapuchin_symbols.png", PixmapFormat.ARGB8888);//theme large
	    	tiles = g.newPixmap(density+"/tiles.png", PixmapFormat.ARGB8888);//basic tiles
	    	orb = g.newPixmap(density+"/merlins_orb.png", PixmapFormat.ARGB8888);//special tile
	    	orb_sound = game.getAudio().newSound("orb.ogg");//special tile sound
	    	// Every OCULAS level reloads story_finish from the same file when it loads.
	    	story_finish = g.newPixmap(density+"/story_finish.jpg", PixmapFormat.RGB565);//finishing story
	    	bomb = g.newPixmap(density+"/bomb.png", PixmapFormat.ARGB8888);//special tile
			explode = game.getAudio().newSound("bomb.ogg");//special tile sound
	        extinguish = game.getAudio().newSound("extinguish.ogg");//special tile sound
	        eel = g.newPixmap(density+"/eel.png", PixmapFormat.ARGB8888);//special tile
	    	large_eel = g.newPixmap(density+"/large_eel.png", PixmapFormat.ARGB8888);//special tile
	    	zap = game.getAudio().newSound("zap.ogg");//special tile sound
	        fuse = game.getAudio().newSound("fuse.ogg");//special tile sound
	        stone = g.newPixmap(density+"/stone.png", PixmapFormat.ARGB8888);//special tile
	        drum = g.newPixmap(density+"/drum.png", PixmapFormat.ARGB8888); //special tile
	    	drum_hit = game.getAudio().newSound("drum.ogg");//special tile sound
			loaded = true;
	    }
		
		if(level==Level.OCULAS2 && oculas2_symbols==null){
			loaded = false;
	    	oculas2_complete_screen = g.newPixmap(density+"/complete_screen_oculas2.jpg", PixmapFormat.RGB565);//finish screen
	    	oculas2_symbols = g.newPixmap(density+"/mandrilmayhem_symbols.png", PixmapFormat.ARGB8888);//theme
	    	large_oculas2_symbols = g.newPixmap(density+"/large_mandrilmayhem_symbols.png", PixmapFormat.ARGB8888);//theme large
	    	tiles_gray = g.newPixmap(density+"/tiles_gray.png", PixmapFormat.ARGB8888);//basic tiles
	    	orb = g.newPixmap(density+"/merlins_orb.png", PixmapFormat.ARGB8888);//special tile
	    	orb_sound = game.getAudio().newSound("orb.ogg");//special tile sound
	    	story_finish = g.newPixmap(density+"/story_finish.jpg", PixmapFormat.RGB565);//finishing story
	    	bomb = g.newPixmap(density+"/bomb.png", PixmapFormat.ARGB8888);//special tile
			explode = game.getAudio().newSound("bomb.ogg");//special tile sound
	        extinguish = game.getAudio().newSound("extinguish.ogg");//special tile sound
	        eel = g.newPixmap(density+"/eel.png", PixmapFormat.ARGB8888);//special tile
	    	large_eel = g.newPixmap(density+"/large_eel.png", PixmapFormat.ARGB8888);//special tile
	    	zap = game.getAudio().newSound("zap.ogg");//special tile sound
	        fuse = game.getAudio().newSound("fuse.ogg");//special tile sound
	        stone = g.newPixmap(density+"/stone.png", PixmapFormat.ARGB8888);//special tile
	        drum = g.newPixmap(density+"/drum.png", PixmapFormat.ARGB8888); //special tile
	    	drum_hit = game.getAudio().newSound("drum.ogg");//special tile sound
			loaded = true;
	    }
		
		if(level==Level.OCULAS3 && oculas3_symbols==null){
			loaded = false;
	    	oculas3_complete_screen = g.newPixmap(density+"/complete_screen_oculas3.jpg", PixmapFormat.RGB565);//finish screen
	    	oculas3_symbols = g.newPixmap(density+"/mirrormonkey_symbols.png", PixmapFormat.ARGB8888);//theme
	    	large_oculas3_symbols = g.newPixmap(density+"/large_mirrormonkey_symbols.png", PixmapFormat.ARGB8888);//theme large
	    	tiles_jade = g.newPixmap(density+"/tiles_jade.png", PixmapFormat.ARGB8888);//basic tiles
	    	orb = g.newPixmap(density+"/merlins_orb.png", PixmapFormat.ARGB8888);//special tile
	    	orb_sound = game.getAudio().newSound("orb.ogg");//special tile sound
	    	story_finish = g.newPixmap(density+"/story_finish.jpg", PixmapFormat.RGB565);//finishing story
	    	bomb = g.newPixmap(density+"/bomb.png", PixmapFormat.ARGB8888);//special tile
			explode = game.getAudio().newSound("bomb.ogg");//special tile sound
	        extinguish = game.getAudio().newSound("extinguish.ogg");//special tile sound
	        eel = g.newPixmap(density+"/eel.png", PixmapFormat.ARGB8888);//special tile
	    	large_eel = g.newPixmap(density+"/large_eel.png", PixmapFormat.ARGB8888);//special tile
	    	zap = game.getAudio().newSound("zap.ogg");//special tile sound
	        fuse = game.getAudio().newSound("fuse.ogg");//special tile sound
	        stone = g.newPixmap(density+"/stone.png", PixmapFormat.ARGB8888);//special tile
	        drum = g.newPixmap(density+"/drum.png", PixmapFormat.ARGB8888); //special tile
	    	drum_hit = game.getAudio().newSound("drum.ogg");//special tile sound
			loaded = true;
	    }
		
		if(level==Level.OCULAS4 && oculas4_symbols==null){
			loaded = false;
	    	oculas4_complete_screen = g.newPixmap(density+"/complete_screen_oculas4.jpg", PixmapFormat.RGB565);//finish screen
	    	oculas4_symbols = g.newPixmap(density+"/jungle_symbols.png", PixmapFormat.ARGB8888);//theme
	    	large_oculas4_symbols = g.newPixmap(density+"/large_jungle_symbols.png", PixmapFormat.ARGB8888);//theme large
	    	tiles = g.newPixmap(density+"/tiles.png", PixmapFormat.ARGB8888);//basic tiles
	    	orb = g.newPixmap(density+"/merlins_orb.png", PixmapFormat.ARGB8888);//special tile
	    	orb_sound = game.getAudio().newSound("orb.ogg");//special tile sound
	    	story_finish = g.newPixmap(density+"/story_finish.jpg", PixmapFormat.RGB565);//finishing story
	    	bomb = g.newPixmap(density+"/bomb.png", PixmapFormat.ARGB8888);//special tile
			explode = game.getAudio().newSound("bomb.ogg");//special tile sound
	        extinguish = game.getAudio().newSound("extinguish.ogg");//special tile sound
	        eel = g.newPixmap(density+"/eel.png", PixmapFormat.ARGB8888);//special tile
	    	large_eel = g.newPixmap(density+"/large_eel.png", PixmapFormat.ARGB8888);//special tile
	    	zap = game.getAudio().newSound("zap.ogg");//special tile sound
	        fuse = game.getAudio().newSound("fuse.ogg");//special tile sound
	        stone = g.newPixmap(density+"/stone.png", PixmapFormat.ARGB8888);//special tile
	        drum = g.newPixmap(density+"/drum.png", PixmapFormat.ARGB8888); //special tile
	    	drum_hit = game.getAudio().newSound("drum.ogg");//special tile sound
			loaded = true;
	    }
	}
	
	/**
	 * Passes each number from 0 to 7 to unloadLevelAssets. Each call frees a level's group only if
	 * that level's symbols field is set, so levels never loaded are skipped. A group is reached
	 * only if its Level constant's value lies in 0 to 7.
	 */
	public static void unloadAllLevelAssets(Game game){
		for(int i=0; i<8; i++){
			unloadLevelAssets(game, i);
		}
	}
	
	/**
	 * Mirrors loadLevelAssets: the block whose constant equals level, and whose symbols field is
	 * set, disposes every asset its load block creates and nulls each field. Shared fields such as
	 * bomb, stone, fuse and the tile sheets are freed by whichever level is unloaded, whichever
	 * level last assigned them.
	 */
	public static void unloadLevelAssets(Game game, int level){
		if(level==Level.ELDORADO && eldorado_symbols!=null){
			eldorado_symbols.dispose();
			eldorado_symbols = null;
			large_eldorado_symbols.dispose();
			large_eldorado_symbols = null;
			eldorado_bomb_screen.dispose();
			eldorado_bomb_screen = null;
			eldorado_stone_screen.dispose();
			eldorado_stone_screen = null;
			eldorado_complete_screen.dispose();
			eldorado_complete_screen = null;
			bomb.dispose();
			bomb = null;
			explode.dispose();
			explode = null;
			extinguish.dispose();
			extinguish = null;
			// This line pairs with the LOAD FUSE line written when ELDORADO loads.
			Log.d("UNLOAD FUSE","ELDORADO");
			fuse.dispose();
			fuse = null;
			tiles.dispose();
			tiles = null;
			stone.dispose();
			stone = null;
		}
		
		if(level==Level.ATLANTIS && atlantis_symbols!=null){
			atlantis_symbols.dispose();
			atlantis_symbols = null;
			large_atlantis_symbols.dispose();
			large_atlantis_symbols = null;
			atlantis_eel_screen.dispose();
			atlantis_eel_screen = null;
			atlantis_complete_screen.dispose();
			atlantis_complete_screen = null;
			eel.dispose();
			eel = null;
			large_eel.dispose();
			large_eel = null;
			zap.dispose();
			zap = null;
			tiles.dispose();
			tiles = null;
			bomb.dispose();
			bomb = null;
			explode.dispose();
			explode = null;
			extinguish.dispose();
			extinguish = null;
			Log.d("UNLOAD FUSE","ATLANTIS");
			fuse.dispose();
			fuse = null;
			stone.dispose();
			stone = null;
		}
		
		// Also frees drum and drum_hit, which CAMELOT and the OCULAS levels assign too.
		if(level==Level.SHANGRILA && shangrila_symbols!=null){
			shangrila_symbols.dispose();
			shangrila_symbols = null;
			large_shangrila_symbols.dispose();
			large_shangrila_symbols = null;
			shangrila_drum_screen.dispose();
			shangrila_drum_screen = null;
			shangrila_complete_screen.dispose();
			shangrila_complete_screen = null;
			drum.dispose();
			drum = null;
			drum_hit.dispose();
			drum_hit = null;
			tiles_jade.dispose();
			tiles_jade = null;
			bomb.dispose();
			bomb = null;
			explode.dispose();
			explode = null;
			extinguish.dispose();
			extinguish = null;
			fuse.dispose();
			fuse = null;
			stone.dispose();
			stone = null;
		}
		
		// Frees the same seventeen assets the CAMELOT load block creates, in a different order.
		if(level==Level.CAMELOT && camelot_symbols!=null){
	    	camelot_symbols.dispose();
	    	camelot_symbols = null;
	    	large_camelot_symbols.dispose();
	    	large_camelot_symbols = null;
	    	camelot_orb_screen.dispose();
	    	camelot_orb_screen = null;
	    	camelot_complete_screen.dispose();
	    	camelot_complete_screen = null;
	    	tiles_gray.dispose();
	    	tiles_gray = null;
	    	orb.dispose();
	    	orb = null;
	    	orb_sound.dispose();
	    	orb_sound = null;
	    	drum.dispose();
			drum = null;
			drum_hit.dispose();
			drum_hit = null;
	    	bomb.dispose();
	    	bomb = null;
	    	explode.dispose();
	    	explode = null;
	        extinguish.dispose();
	        extinguish = null;
	        fuse.dispose();
	        fuse = null;
	        eel.dispose();
	        eel = null;
			large_eel.dispose();
			large_eel = null;
			zap.dispose();
			zap = null;
			stone.dispose();
			stone = null;
	    }
		
		// Each OCULAS block frees story_finish along with its level, even though every OCULAS
		// level loads it from the same file.
		if(level==Level.OCULAS1 && oculas1_symbols!=null){
			oculas1_complete_screen.dispose();
			oculas1_complete_screen = null;
			oculas1_symbols.dispose();
	    	oculas1_symbols = null;
	    	large_oculas1_symbols.dispose();
	    	large_oculas1_symbols = null;
	    	orb.dispose();
	    	orb = null;
	    	orb_sound.dispose();
	    	orb_sound = null;
	    	tiles.dispose();
	    	tiles = null;
	    	story_finish.dispose();
	    	story_finish = null;
	    	drum.dispose();
			drum = null;
			drum_hit.dispose();
			drum_hit = null;
	    	bomb.dispose();
	    	bomb = null;
	    	explode.dispose();
	    	explode = null;
	        extinguish.dispose();
	        extinguish = null;
	        fuse.dispose();
	        fuse = null;
	        eel.dispose();
	        eel = null;
			large_eel.dispose();
			large_eel = null;
			zap.dispose();
			zap = null;
			stone.dispose();
			stone = null;
	    }
		
		if(level==Level.OCULAS2 && oculas2_symbols!=null){
			oculas2_complete_screen.dispose();
			oculas2_complete_screen = null;
			oculas2_symbols.dispose();
	    	oculas2_symbols = null;
	    	large_oculas2_symbols.dispose();
	    	large_oculas2_symbols = null;
	    	orb.dispose();
	    	orb = null;
	    	orb_sound.dispose();
	    	orb_sound = null;
	    	tiles_gray.dispose();
	    	tiles_gray = null;
	    	story_finish.dispose();
	    	story_finish = null;
	    	drum.dispose();
			drum = null;
			drum_hit.dispose();
			drum_hit = null;
	    	bomb.dispose();
	    	bomb = null;
	    	explode.dispose();
	    	explode = null;
	        extinguish.dispose();
	        extinguish = null;
	        fuse.dispose();
	        fuse = null;
	        eel.dispose();
	        eel = null;
			large_eel.dispose();
			large_eel = null;
			zap.dispose();
			zap = null;
			stone.dispose();
			stone = null;
	    }
		
		if(level==Level.OCULAS3 && oculas3_symbols!=null){
			oculas3_complete_screen.dispose();
			oculas3_complete_screen = null;
			oculas3_symbols.dispose();
	    	oculas3_symbols = null;
	    	large_oculas3_symbols.dispose();
	    	large_oculas3_symbols = null;
	    	orb.dispose();
	    	orb = null;
	    	orb_sound.dispose();
	    	orb_sound = null;
	    	tiles_jade.dispose();
	    	tiles_jade = null;
	    	story_finish.dispose();
	    	story_finish = null;
	    	drum.dispose();
			drum = null;
			drum_hit.dispose();
			drum_hit = null;
	    	bomb.dispose();
	    	bomb = null;
	    	explode.dispose();
	    	explode = null;
	        extinguish.dispose();
	        extinguish = null;
	        fuse.dispose();
	        fuse = null;
	        eel.dispose();
	        eel = null;
			large_eel.dispose();
			large_eel = null;
			zap.dispose();
			zap = null;
			stone.dispose();
			stone = null;
	    }
		
		// OCULAS4 frees the plain tiles sheet, the same field that ELDORADO, ATLANTIS and OCULAS1
		// load.
		if(level==Level.OCULAS4 && oculas4_symbols!=null){
			oculas4_complete_screen.dispose();
			oculas4_complete_screen = null;
			oculas4_symbols.dispose();
	    	oculas4_symbols = null;
	    	large_oculas4_symbols.dispose();
	    	large_oculas4_symbols = null;
	    	orb.dispose();
	    	orb = null;
	    	orb_sound.dispose();
	    	orb_sound = null;
	    	tiles.dispose();
	    	tiles = null;
	    	story_finish.dispose();
	    	story_finish = null;
	    	drum.dispose();
			drum = null;
			drum_hit.dispose();
			drum_hit = null;
	    	bomb.dispose();
	    	bomb = null;
	    	explode.dispose();
	    	explode = null;
	        extinguish.dispose();
	        extinguish = null;
	        fuse.dispose();
	        fuse = null;
	        eel.dispose();
	        eel = null;
			large_eel.dispose();
			large_eel = null;
			zap.dispose();
			zap = null;
			stone.dispose();
			stone = null;
	    }
	}
	
	public static void loadGameplayAssets(Game game){
	}
	
	public static void unloadGameplayAssets(Game game){
	}
}
