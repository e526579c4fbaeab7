/*
 * Adapts a resource holding a Bitmap into a Drawable resource tied to the given Resources.
 */
package app.decode2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.Resource;

/**
 * A BitmapDrawable resource over the bitmap of an inner resource.
 */
public final class BitmapDrawableResource extends Resource {
    public BitmapDrawableResource(Resources resources, Resource inner) {
        // The cast throws ClassCastException unless inner.get() returns a Bitmap.
        super(new BitmapDrawable(resources, (Bitmap) inner.get()));
    }
}
