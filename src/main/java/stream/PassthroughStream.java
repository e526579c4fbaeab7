/*
 * A caller sets wrapped before reading.
 */
package stream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

/**
 * Reads through to the wrapped stream and keeps a read failure in exception, since BitmapFactory
 * swallows stream exceptions. Recycled streams wait in POOL.
 */
public final class PassthroughStream extends InputStream {
    public static final ArrayDeque<PassthroughStream> POOL = new ArrayDeque<>();

    public InputStream wrapped;
    public IOException exception;

    /**
     * On an IOException, -1 looks the same as end of stream, so callers must check exception after
     * decoding to tell the two apart.
     */
    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return wrapped.read(b, off, len);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    /**
     * Both fields are cleared before pooling, so a pooled instance holds neither a stream nor an
     * old failure; other users of POOL must lock on it too.
     */
    public void recycle() {
        wrapped = null;
        exception = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
