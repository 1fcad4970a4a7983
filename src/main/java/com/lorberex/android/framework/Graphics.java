/*
 * Declares drawing onto a target of getWidth by getHeight pixels: clearing, pixels, lines,
 * rectangles, and loading and drawing Pixmaps. The drawPixmap overloads can also take a source
 * rectangle and a fade value.
 */
package com.lorberex.android.framework;

public interface Graphics {
    /**
     * Pixel layouts a Pixmap can be requested in when newPixmap loads it.
     */
    public static enum PixmapFormat {
        ARGB8888, ARGB4444, RGB565
    }

    public Pixmap newPixmap(String fileName, PixmapFormat format);

    /**
     * Colors are ints; ConfigScreen passes the packed ARGB value from an Android Paint.
     */
    public void clear(int color);

    public void drawPixel(int x, int y, int color);

    public void drawLine(int x, int y, int x2, int y2, int color);

    public void drawRect(int x, int y, int width, int height, int color);

    public void drawPixmap(Pixmap pixmap, int x, int y);

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight, int fade);

    public void drawPixmap(Pixmap pixmap, int x, int y, int srcX, int srcY, int srcWidth, int srcHeight);

    public void drawPixmap(Pixmap pixmap, int x, int y, int fade);

    public int getWidth();

    public int getHeight();
}
