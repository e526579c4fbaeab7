/*
 * Moves up to a given number of bytes from a Buffer into an OutputStream. IOException is wrapped
 * as UncheckedIOException, so callers need no checked handling.
 */
package text.decode.gamma;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes bytes taken from a buffer to an OutputStream; a stream failure is rethrown unchecked.
 */
public class StreamSource {
    public final OutputStream out;

    public StreamSource(OutputStream out) {
        this.out = out;
    }

    public void write(Buffer buffer, long byteCount) {
        // The long is cast to int, so a count above Integer.MAX_VALUE wraps, and a negative one
        // throws NegativeArraySizeException.
        byte[] bytes = new byte[(int) byteCount];
        // Reads fewer bytes when the buffer runs short, and -1 when it is empty. Example: asking
        // for 10 with 4 left writes 4, and an empty buffer writes 0 through the max below.
        int n = buffer.read(bytes, 0, bytes.length);
        try {
            out.write(bytes, 0, Math.max(n, 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
