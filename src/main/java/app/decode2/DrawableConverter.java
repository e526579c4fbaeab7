/*
 * Rasterizes a Drawable onto an ARGB_8888 bitmap taken from a BitmapPool. Each side comes from the
 * request when it is positive and from the drawable's intrinsic size otherwise.
 */
package app.decode2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import pool.BitmapPool;
import resource.Resource;

/**
 * Draws a Drawable into a Bitmap of the requested size, or of its intrinsic size when none is asked.
 */
public final class DrawableConverter {
    public static Resource convert(BitmapPool pool, Drawable drawable, int width, int height) {
        // Each side falls back on its own. For example, width 0 and height 200 on a 64x64 drawable
        // give a 64x200 bitmap.
        int w = width > 0 ? width : drawable.getIntrinsicWidth();
        int h = height > 0 ? height : drawable.getIntrinsicHeight();
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // Bounds must be set before drawing, because a Drawable paints only inside its bounds.
        // Here they cover the whole bitmap.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new Resource(bitmap);
    }
}
