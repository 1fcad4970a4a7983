/*
 * Builds every service in onCreate around one 600x1024 RGB_565 bitmap: the render view presents
 * it, the graphics draw into it and the input scales touches to its size. The render view fills a
 * FrameLayout, with the ad view docked bottom-centre above it. On resume the screen resumes before
 * the loop restarts, and on pause the loop stops before the screen pauses, so a paused screen is
 * never updated. Subclasses supply the first screen through getStartScreen.
 */
package com.lorberex.android.framework.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.amazon.device.ads.AdLayout;
import com.lorberex.android.framework.Audio;
import com.lorberex.android.framework.FileIO;
import com.lorberex.android.framework.Game;
import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Input;
import com.lorberex.android.framework.Screen;

/**
 * The Activity that hosts the game: screens draw into a 600x1024 framebuffer that the render view
 * scales to the screen, and touches are scaled back to it.
 */
public abstract class AndroidGame extends Activity implements Game {
    /**
     * Static so that other classes reach the ad view without the activity; each onCreate replaces
     * it.
     */
    public static AdLayout adView;

    AndroidFastRenderView renderView;
    Graphics graphics;
    Audio audio;
    Input input;
    FileIO fileIO;
    Screen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bitmap frameBuffer = Bitmap.createBitmap(600, 1024, Config.RGB_565);
        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        input = new AndroidInput(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
        adView = new AdLayout(this);

        FrameLayout layout = new FrameLayout(this);
        layout.addView(renderView);
        layout.addView(adView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(layout);
        // The start screen is asked for only after every service exists, so its constructor may
        // use them; onResume resumes it later.
        screen = getStartScreen();
    }

    @Override
    public void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        renderView.pause();
        screen.pause();
        // Only a finishing activity disposes its screen; a plain pause keeps the screen for the
        // next resume.
        if (isFinishing())
            screen.dispose();
    }

    public Input getInput() {
        return input;
    }

    public FileIO getFileIO() {
        return fileIO;
    }

    public Graphics getGraphics() {
        return graphics;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setScreen(Screen screen) {
        if (screen == null)
            throw new IllegalArgumentException("Screen must not be null");
        // The old screen is paused and disposed before the new one resumes, so music it stops in
        // pause can be started again by the next screen.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }

    public Screen getCurrentScreen() {
        return screen;
    }

    public void showAd() {
        setAdVisibility(View.VISIBLE);
    }

    public void removeAd() {
        setAdVisibility(View.GONE);
    }

    private void setAdVisibility(final int visibility) {
        // runOnUiThread sets the visibility at once when called on the UI thread, or queues it
        // from any other thread.
        runOnUiThread(new Runnable() {
            public void run() {
                adView.setVisibility(visibility);
            }
        });
    }

    public void openWebURL(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
