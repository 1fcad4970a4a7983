/*
 * Drives the game loop by reposting itself on the main-thread Handler about every 16 ms between
 * resume() and pause(). Each run measures the time since the last frame in seconds and lets the
 * game's current screen update and then present with it. It then copies the framebuffer onto the
 * surface, stretched to the canvas clip bounds.
 */
package com.lorberex.android.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on the main looper: each frame updates and presents the current screen, then
 * draws the framebuffer scaled to the view when the surface gives a canvas.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
    /**
     * Delay between frames, so there are at most about 60 frames a second; a slow frame only makes
     * deltaTime larger.
     */
    static final long FRAME_MILLIS = 16;

    AndroidGame game;
    Bitmap framebuffer;
    SurfaceHolder holder;
    Handler handler = new Handler(Looper.getMainLooper());
    Rect dstRect = new Rect();
    boolean running = false;
    long lastFrameTime;

    public AndroidFastRenderView(AndroidGame game, Bitmap framebuffer) {
        super(game);
        this.game = game;
        this.framebuffer = framebuffer;
        this.holder = getHolder();
    }

    public void resume() {
        running = true;
        lastFrameTime = SystemClock.uptimeMillis();
        handler.postDelayed(this, FRAME_MILLIS);
    }

    public void run() {
        // A run that was already queued when pause() cleared the flag does nothing and does not
        // repost.
        if (!running)
            return;
        long now = SystemClock.uptimeMillis();
        // For example, 17 ms between runs gives a deltaTime of 0.017 s; after resume() the first
        // frame counts from the resume time.
        float deltaTime = (now - lastFrameTime) / 1000.0f;
        lastFrameTime = now;

        game.getCurrentScreen().update(deltaTime);
        game.getCurrentScreen().present(deltaTime);

        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.getClipBounds(dstRect);
            canvas.drawBitmap(framebuffer, null, dstRect, null);
            holder.unlockCanvasAndPost(canvas);
        }
        if (running)
            handler.postDelayed(this, FRAME_MILLIS);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(this);
    }
}
