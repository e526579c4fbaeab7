/*
 * Creates a fresh Bitmap on every call; nothing is kept or reused.
 */
package pool;

import android.graphics.Bitmap;

public final class BitmapPool {
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
