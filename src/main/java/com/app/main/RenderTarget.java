/*
 * Wraps one of three image sources and decodes it in full with BitmapFactory, choosing the call by
 * kind. Of the constructor arguments, only the source and the kind are kept.
 */
package com.app.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import app.media.RenderCallback;
import pool.BufferPool;

/**
 * An image source for the Downsampler. Kind 22 is a ByteBuffer, 23 a ParcelFileDescriptor and 24
 * an InputStream.
 */
public final class RenderTarget implements RenderCallback {
    private final Object source;
    private final int kind;

    /**
     * Only this general form takes the kind directly, so kind 22, a ByteBuffer source, is
     * reachable only through it.
     */
    public RenderTarget(Object source, List<?> parsers, BufferPool bufferPool, int kind, boolean unused) {
        this.source = source;
        this.kind = kind;
    }

    public RenderTarget(ParcelFileDescriptor descriptor, List<?> parsers, BufferPool bufferPool) {
        this(descriptor, parsers, bufferPool, 23, false);
    }

    public RenderTarget(InputStream stream, List<?> parsers, BufferPool bufferPool) {
        this(stream, parsers, bufferPool, 24, false);
    }

    public Bitmap decodeBitmap() {
        switch (kind) {
            case 22: {
                // A duplicate leaves the caller's position alone and also reads direct buffers.
                ByteBuffer buffer = ((ByteBuffer) source).duplicate();
                // Copies the bytes from position to limit into a fresh array. A buffer with
                // nothing remaining gives an empty array, which BitmapFactory cannot decode, so
                // the result is null.
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
            case 23:
                // Reads from the descriptor's current offset and leaves the descriptor open.
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptor) source).getFileDescriptor());
            // Any kind other than 22 and 23 is treated as an InputStream; a source of another type
            // makes the cast throw ClassCastException.
            default:
                // Reads from the stream's current position and leaves the stream open.
                return BitmapFactory.decodeStream((InputStream) source);
        }
    }
}
