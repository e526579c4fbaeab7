package stream;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * Passes every call to the wrapped stream through FilterInputStream unchanged.
 */
public final class MarkLimitStream extends FilterInputStream {
    public MarkLimitStream(InputStream in) {
        super(in);
    }
}
