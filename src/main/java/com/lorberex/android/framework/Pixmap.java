/*
 * Declares a loaded image's size, pixel format and release through dispose.
 */
package com.lorberex.android.framework;

public interface Pixmap {
    public int getWidth();

    public int getHeight();

    public Graphics.PixmapFormat getFormat();

    public void dispose();
}
