package app.decode2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.app.main.RenderTarget;

import java.io.IOException;
import java.io.InputStream;

import callbacks.StreamCallbacks;
import decoding.Options;
import decoding.SourceDecoder;
import drawable.DrawableResource;
import drawable.UriDrawableLoader;
import pool.BitmapPool;
import pool.BufferPool;
import resource.Resource;
import stream.MarkLimitStream;
import stream.PassthroughStream;

/**
 * Type 0 wraps another SourceDecoder, type 1 loads "android.resource" Uris as drawables, and any
 * other type decodes an InputStream with a Downsampler. source and secondary must match the chosen
 * type.
 */
public final class ResourceLoaderWrapper implements SourceDecoder {
    public final Object source;
    public final Object secondary;
    public final int type;

    public ResourceLoaderWrapper(int type, Object source, Object secondary) {
        this.type = type;
        this.source = source;
        this.secondary = secondary;
    }

    public ResourceLoaderWrapper(Resources resources, SourceDecoder decoder) {
        type = 0;
        secondary = resources;
        source = decoder;
    }

    @Override
    public final boolean handles(Object model, Options options)
            throws IOException {
        switch (type) {
            case 0:
                return ((SourceDecoder) source).handles(model, options);
            case 1:
                // A Uri with no scheme yields null here and is declined.
                return "android.resource".equals(((Uri) model).getScheme());
            default:
                InputStream inputStream = (InputStream) model;
                ((Downsampler) source).getClass();
                return true;
        }
    }

    @Override
    public final Resource buildLoadData(Object obj, int width, int height,
            Options options) throws IOException {
        switch (type) {
            case 0:
                Resource inner = ((SourceDecoder) source).buildLoadData(obj, width, height,
                        options);
                // A null result from the wrapped decoder passes through instead of being wrapped.
                return inner == null ? null : new BitmapDrawableResource((Resources) secondary, inner);
            case 1:
                Uri uri = (Uri) obj;
                UriDrawableLoader drawableLoader = (UriDrawableLoader) source;
                Resource drawableResource = drawableLoader.load(uri);
                if (drawableResource == null) {
                    return null;
                }
                Drawable drawable = (Drawable) ((DrawableResource) drawableResource).get();
                return DrawableConverter.convert((BitmapPool) secondary,
                        drawable, width, height);

            default:
                InputStream inputStream = (InputStream) obj;
                PooledInputStream bufferedStream;
                boolean ownsStream;
                // A stream that is already a PooledInputStream stays with the caller and is not
                // released here; only a wrapper made here is released.
                if (inputStream instanceof PooledInputStream) {
                    bufferedStream = (PooledInputStream) inputStream;
                    ownsStream = false;
                } else {
                    bufferedStream = new PooledInputStream(inputStream,
                            (BufferPool) secondary);
                    ownsStream = true;
                }
                PassthroughStream passthrough;
                // The pool deque is shared, so it is polled under its lock. An empty pool yields
                // null and a fresh instance.
                synchronized (PassthroughStream.POOL) {
                    passthrough = PassthroughStream.POOL.poll();
                }
                if (passthrough == null) {
                    passthrough = new PassthroughStream();
                }
                passthrough.wrapped = bufferedStream;
                MarkLimitStream markStream = new MarkLimitStream(
                        passthrough);
                StreamCallbacks callbacks = new StreamCallbacks(14, bufferedStream, passthrough);
                try {
                    Downsampler downsampler = (Downsampler) source;
                    return downsampler.decode(new RenderTarget(markStream,
                            downsampler.parsers, downsampler.bufferPool), width, height, options,
                            callbacks);
                } finally {
                    // This is in finally so the pooled stream is recycled and an owned wrapper
                    // released even when decode throws.
                    passthrough.recycle();
                    if (ownsStream) {
                        bufferedStream.release();
                    }
                }
        }
    }
}
