/*
 * Pairs a decoded bitmap with the format AndroidGraphics reported for it. AndroidGraphics draws
 * the bitmap field directly, and dispose recycles the bitmap, after which the pixmap cannot be
 * drawn.
 */
package com.lorberex.android.framework.impl;

import android.graphics.Bitmap;

import com.lorberex.android.framework.Graphics.PixmapFormat;
import com.lorberex.android.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
    Bitmap bitmap;
    PixmapFormat format;

    public AndroidPixmap(Bitmap bitmap, PixmapFormat format) {
        this.bitmap = bitmap;
        this.format = format;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public PixmapFormat getFormat() {
        return format;
    }

    public void dispose() {
        bitmap.recycle();
    }
}
