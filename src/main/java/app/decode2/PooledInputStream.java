/*
 * Buffers a stream through a 65536-byte array borrowed from a BufferPool instead of allocating its
 * own, and hands the array back on release.
 */
package app.decode2;

import java.io.BufferedInputStream;
import java.io.InputStream;

import pool.BufferPool;

/**
 * A buffered stream whose buffer comes from a BufferPool and goes back to it on release().
 */
public final class PooledInputStream extends BufferedInputStream {
    private final BufferPool pool;

    public PooledInputStream(InputStream in, BufferPool pool) {
        // A size of 1 keeps the superclass allocation tiny, because the pooled array replaces buf
        // right after.
        super(in, 1);
        this.pool = pool;
        buf = pool.get(65536);
    }

    /**
     * The stream is not read after this.
     */
    public synchronized void release() {
        // The null check makes a repeated release do nothing, so the same array is never put back
        // into the pool twice.
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
