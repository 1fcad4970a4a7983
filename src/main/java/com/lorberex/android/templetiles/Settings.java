/*
 * Keeps game options, the five top scores and per-difficulty level records in static fields, and
 * reads and writes them as one text file, tilegame.tt. The file holds a music-sound volume line, a
 * difficulty line and five high score lines, then one line per level in the form
 * level-score-time-difficulty. Each difficulty has three parallel lists, in which index level-1
 * holds that level's number, best score and best time. saveLevel keeps the lists aligned, and save
 * writes them easy first, then normal, then hard.
 */
package com.lorberex.android.templetiles;

import android.util.Log;

import com.lorberex.android.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class Settings {
    /**
     * Difficulty codes held in the difficulty field and written as an integer on the file's second
     * line.
     */
    public static final int EASY = 0;
    public static final int NORMAL = 1;
    public static final int HARD = 2;

    public static boolean soundEnabled = true;
    public static ArrayList<Integer> levels_easy = new ArrayList<Integer>();
	public static ArrayList<Integer> levelscores_easy = new ArrayList<Integer>();
	public static ArrayList<Float> leveltimes_easy = new ArrayList<Float>();
	public static ArrayList<Integer> levels_normal = new ArrayList<Integer>();
	public static ArrayList<Integer> levelscores_normal = new ArrayList<Integer>();
	public static ArrayList<Float> leveltimes_normal = new ArrayList<Float>();
	public static ArrayList<Integer> levels_hard = new ArrayList<Integer>();
	public static ArrayList<Integer> levelscores_hard = new ArrayList<Integer>();
	public static ArrayList<Float> leveltimes_hard = new ArrayList<Float>();

	/**
	 * Top five scores, kept in descending order by addHighScore.
	 */
	public static int[] highscores = new int[5];
	public static int difficulty= EASY;
	/**
	 * Volumes run from 0 to 100 and are divided by 100 where sounds and music play.
	 */
	public static float music_volume=40;
	public static float sound_volume = 100;

    public static void load(FileIO files) {
    	// The lists are cleared first so a reload never duplicates entries; if a read fails, they
    	// hold only the lines parsed before the failure.
    	levels_easy.clear();
    	levelscores_easy.clear();
    	leveltimes_easy.clear();
    	levels_normal.clear();
    	levelscores_normal.clear();
    	leveltimes_normal.clear();
    	levels_hard.clear();
    	levelscores_hard.clear();
    	leveltimes_hard.clear();
    	
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(files.readFile("tilegame.tt")));
            
            String line = in.readLine();
            // An empty file leaves every option at its current value.
            if(line==null)
                return;
            String[] vsplits = line.split("-");
            // A first line without a dash splits into one part and leaves both volumes unchanged.
            if(vsplits.length>1){
	            music_volume = Float.parseFloat(vsplits[0]);
	            sound_volume = Float.parseFloat(vsplits[1]);
            }
            // A missing line hands parseInt a null, which throws NumberFormatException and ends
            // the load quietly, as any non-numeric value does.
            difficulty = Integer.parseInt(in.readLine());
            for(int i=0;i<5;i++){
            line = in.readLine();
            highscores[i]=Integer.parseInt(line);
            }
            
            while(true) {
            	line = in.readLine();
            	if(line==null)
	                break;

            	String[] splits = line.split("-");
            	// Four-field lines are routed by their difficulty word, e.g. 4-1200-35.5-normal
            	// adds 4, 1200 and 35.5 to the normal lists, and an unknown word drops the line.
            	// Three-field lines carry no difficulty and go to the easy lists; shorter lines
            	// are skipped.
            	if(splits.length>3){
            		Log.d("File Line",line);
            		if(splits[3].equals("hard")){
            			levels_hard.add(Integer.parseInt(splits[0]));
            			levelscores_hard.add(Integer.parseInt(splits[1]));
            			leveltimes_hard.add(Float.parseFloat(splits[2]));
            		}
            		if(splits[3].equals("normal")){
            			levels_normal.add(Integer.parseInt(splits[0]));
            			levelscores_normal.add(Integer.parseInt(splits[1]));
            			leveltimes_normal.add(Float.parseFloat(splits[2]));
            		}
            		if(splits[3].equals("easy")){
            			levels_easy.add(Integer.parseInt(splits[0]));
            			levelscores_easy.add(Integer.parseInt(splits[1]));
            			leveltimes_easy.add(Float.parseFloat(splits[2]));
            		}
            	}else if(splits.length>2){
            		levels_easy.add(Integer.parseInt(splits[0]));
            		levelscores_easy.add(Integer.parseInt(splits[1]));
        			leveltimes_easy.add(Float.parseFloat(splits[2]));
            	}
            }
        } catch (IOException e) {
        } catch (NumberFormatException e) {
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
            }
        }
    }
    

    public static void save(FileIO files) {
        BufferedWriter out = null;
        try {
            // The whole file is rewritten in the same order load reads it, so the two methods must
            // change together.
            out = new BufferedWriter(new OutputStreamWriter(files.writeFile("tilegame.tt")));
            out.write(Float.toString(music_volume));
            out.write("-");
            out.write(Float.toString(sound_volume));
            out.write("\n");
            out.write(Integer.toString(difficulty));
            out.write("\n");
            for(int i=0;i<5;i++){
	            out.write(Integer.toString(highscores[i]));
	            out.write("\n");
            }
            
            int len = levels_easy.size();
            for(int i=0; i<len;i++){
            	out.write(Integer.toString(levels_easy.get(i)));
            	out.write("-");
	            out.write(Integer.toString(levelscores_easy.get(i)));
	            out.write("-");
	            out.write(Float.toString(leveltimes_easy.get(i)));
            	out.write("-easy");
	            out.write("\n");
            }
            len = levels_normal.size();
            for(int i=0; i<len;i++){
            	out.write(Integer.toString(levels_normal.get(i)));
            	out.write("-");
	            out.write(Integer.toString(levelscores_normal.get(i)));
	            out.write("-");
	            out.write(Float.toString(leveltimes_normal.get(i)));
            	out.write("-normal");
	            out.write("\n");
            }
            
            len = levels_hard.size();
            for(int i=0; i<len;i++){
            	out.write(Integer.toString(levels_hard.get(i)));
            	out.write("-");
	            out.write(Integer.toString(levelscores_hard.get(i)));
	            out.write("-");
	            out.write(Float.toString(leveltimes_hard.get(i)));
            	out.write("-hard");
	            out.write("\n");
            }
            
            
        } catch (IOException e) {
        	Log.d("CANT SAVE",e.toString());
        } finally {
            try {
                if (out != null) {
                    // Flushing before close pushes out the buffered text; failures here are only
                    // logged.
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
            	Log.d("CANT SAVE",e.toString());

            }
        }
    }
    
    /**
     * Zeroes the high scores in memory only; nothing reaches the file until save runs.
     */
    public static void clearScores() {
        for (int i = 0; i < 5; i++) {
            highscores[i] = 0;
        }
    }
    
    /**
     * Empties all nine level lists in memory only; the file is unchanged until save runs.
     */
    public static void clearLevels() {
    	levelscores_easy.clear();
    	leveltimes_easy.clear();
    	levels_easy.clear();
    	levelscores_normal.clear();
    	leveltimes_normal.clear();
    	levels_normal.clear();
    	levelscores_hard.clear();
    	leveltimes_hard.clear();
    	levels_hard.clear();
    }
    
    public static void saveLevel(int level, int score, float time) {
    	// Routes by the current difficulty field, and any value other than HARD or NORMAL goes to
    	// the easy lists.
    	if(difficulty==HARD){
	        // A level number beyond the list size is appended, which keeps index level-1 right
	        // only when levels arrive in order; otherwise the existing entry at level-1 is
	        // updated.
	        if(level>levels_hard.size()){
	        	levels_hard.add(level);
	        	levelscores_hard.add(score);
	        	leveltimes_hard.add(time);
	        }else{
	        	// Score and time improve separately, so the kept pair can come from different
	        	// runs: with 500 and 40.0 stored, a run of 600 in 45.0 keeps 600 and 40.0.
	        	if(score>levelscores_hard.get(level-1))
	        		levelscores_hard.set(level-1, score);
	        	if(time<leveltimes_hard.get(level-1))
	        		leveltimes_hard.set(level-1, time);
	        	
	        }
    	}else if(difficulty==NORMAL){
	        if(level>levels_normal.size()){
	        	levels_normal.add(level);
	        	levelscores_normal.add(score);
	        	leveltimes_normal.add(time);
	        }else{
	        	if(score>levelscores_normal.get(level-1))
	        		levelscores_normal.set(level-1, score);
	        	if(time<leveltimes_normal.get(level-1))
	        		leveltimes_normal.set(level-1, time);
	        	
	        }
    	}else{
            if(level>levels_easy.size()){
	        	levels_easy.add(level);
	        	levelscores_easy.add(score);
	        	leveltimes_easy.add(time);
	        }else{
	        	if(score>levelscores_easy.get(level-1))
	        		levelscores_easy.set(level-1, score);
	        	if(time<leveltimes_easy.get(level-1))
	        		leveltimes_easy.set(level-1, time);
	
	        }
    	}
    }

    /**
     * Puts score in the first slot holding a smaller value and shifts the rest down, dropping the
     * fifth: [100,80,50,0,0] with 70 becomes [100,80,70,50,0]. A tie goes after the equal score,
     * and a score above no entry is ignored.
     */
    public static void addHighScore(int score) {
        for (int i = 0; i < 5; i++) {
            if (highscores[i] < score) {
                for (int j = 4; j > i; j--)
                    highscores[j] = highscores[j - 1];
                highscores[i] = score;
                break;
            }
        }
    }
}
