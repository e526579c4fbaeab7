/*
 * Decodes a RenderTarget into a Bitmap, lets the stream callbacks raise any read failure they
 * kept, and then shrinks the result to fit a requested box while keeping its aspect ratio.
 */
package app.decode2;

import android.graphics.Bitmap;

import com.app.main.RenderTarget;

import java.io.IOException;
import java.util.List;

import callbacks.StreamCallbacks;
import decoding.Options;
import pool.BufferPool;
import resource.Resource;

/**
 * Decodes an image source to a Bitmap that fits inside the requested size.
 */
public final class Downsampler {
    /**
     * These are kind 0 callbacks, so their onDecodeComplete never throws.
     */
    public static final StreamCallbacks DEFAULT_CALLBACKS = new StreamCallbacks(0, null, null);

    public final List<?> parsers;
    public final BufferPool bufferPool;

    public Downsampler(List<?> parsers, BufferPool bufferPool) {
        this.parsers = parsers;
        this.bufferPool = bufferPool;
    }

    /**
     * A width or height of 0 or less keeps the original size; a larger image is scaled down,
     * keeping its aspect ratio, and a smaller one is never enlarged.
     */
    public Resource decode(RenderTarget source, int width, int height, Options options,
            StreamCallbacks callbacks) throws IOException {
        Bitmap bitmap = source.decodeBitmap();
        // This runs before the null check. A read failure kept by kind 14 callbacks is therefore
        // thrown instead of the generic decode error.
        callbacks.onDecodeComplete();
        if (bitmap == null) {
            throw new IOException("Unable to decode image");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (width > 0 && height > 0 && (w > width || h > height)) {
            // The smaller ratio keeps both sides inside the box. For example, 4000x3000 into
            // 1000x1000 gives s = min(0.25, 0.333) = 0.25, which yields 1000x750.
            float s = Math.min((float) width / w, (float) height / h);
            // Math.max(1, ...) stops a very thin image from rounding one side to 0, which
            // createScaledBitmap rejects. The true flag asks for filtered scaling.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * s)),
                    Math.max(1, Math.round(h * s)), true);
        }
        return new Resource(bitmap);
    }
}
