/*
 * Wraps the framebuffer in one Canvas that every draw call paints into. All calls share a single
 * Paint, and each sets the colour, style or alpha it needs before drawing. newPixmap decodes an
 * asset into a bitmap of the requested config and reports the config it actually got. The
 * drawPixmap overloads all end in the source-rectangle form, filling in the whole pixmap and full
 * opacity where they are not given.
 */
package com.lorberex.android.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;

import com.lorberex.android.framework.Graphics;
import com.lorberex.android.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws into the framebuffer. A fade is the alpha, 0 to 255, that a pixmap is drawn with.
 */
public class AndroidGraphics implements Graphics {
    AssetManager assets;
    Bitmap frameBuffer;
    Canvas canvas;
    // No anti-aliasing: a pixel, line or rectangle covers whole framebuffer pixels.
    Paint paint = new Paint(0);
    Rect srcRect = new Rect();
    Rect dstRect = new Rect();

    public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
        this.assets = assets;
        this.frameBuffer = frameBuffer;
        this.canvas = new Canvas(frameBuffer);
    }

    public Pixmap newPixmap(String fileName, PixmapFormat format) {
        Options options = new Options();
        // The format is only a preference, because the decoder may return another config, so the
        // format is read back from the bitmap below.
        if (format == PixmapFormat.RGB565)
            options.inPreferredConfig = Config.RGB_565;
        else if (format == PixmapFormat.ARGB4444)
            options.inPreferredConfig = Config.ARGB_4444;
        else
            options.inPreferredConfig = Config.ARGB_8888;

        InputStream in = null;
        Bitmap bitmap = null;
        try {
            in = assets.open(fileName);
            // An IOException leaves bitmap null, as does a stream the decoder cannot read; both
            // reach the exception below, which names the file.
            bitmap = BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
            }
        }
        if (bitmap == null)
            throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");

        // For example, an ARGB4444 request that comes back as ARGB_8888 is reported as ARGB8888,
        // and any other config also counts as ARGB8888.
        if (bitmap.getConfig() == Config.RGB_565)
            format = PixmapFormat.RGB565;
        else if (bitmap.getConfig() == Config.ARGB_4444)
            format = PixmapFormat.ARGB4444;
        else
            format = PixmapFormat.ARGB8888;
        return new AndroidPixmap(bitmap, format);
    }

    public void clear(int color) {
        canvas.drawColor(color);
    }

    public void drawPixel(int x, int y, int color) {
        paint.setColor(color);
        canvas.drawPoint(x, y, paint);
    }

    public void drawLine(int x, int y, int x2, int y2, int color) {
        paint.setColor(color);
        canvas.drawLine(x, y, x2, y2, paint);
    }

    public void drawRect(int x, int y, int width, int height, int color) {
        paint.setColor(color);
        paint.setStyle(Style.FILL);
        // Width and height are sizes, not end points: a 10x10 rectangle at (30,30) fills pixels 30
        // to 39.
        canvas.drawRect(x, y, x + width, y + height, paint);
    }

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight, int fade) {
        srcRect.set(srcX, srcY, srcX + srcWidth, srcY + srcHeight);
        // The destination has the source's size, so pixmaps are copied at scale 1 with no
        // stretching.
        dstRect.set(x, y, x + srcWidth, y + srcHeight);
        // Alpha runs from 0 to 255: 0 draws nothing, and 128 blends the pixmap about half over
        // what lies beneath.
        paint.setAlpha(fade);
        canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, srcRect, dstRect, paint);
        // Restores full opacity on the shared Paint after the faded draw.
        paint.setAlpha(255);
    }

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight) {
        drawPixmap(pixmap, x, y, srcX, srcY, srcWidth, srcHeight, 255);
    }

    public void drawPixmap(Pixmap pixmap, int x, int y, int fade) {
        drawPixmap(pixmap, x, y, 0, 0, pixmap.getWidth(), pixmap.getHeight(), fade);
    }

    public void drawPixmap(Pixmap pixmap, int x, int y) {
        drawPixmap(pixmap, x, y, 255);
    }

    public int getWidth() {
        return frameBuffer.getWidth();
    }

    public int getHeight() {
        return frameBuffer.getHeight();
    }
}
