/*
 * A ByteArrayInputStream over the given array; StreamSource.write drains it.
 */
package text.decode.gamma;

import java.io.ByteArrayInputStream;

/**
 * Bytes waiting to be written.
 */
public class Buffer extends ByteArrayInputStream {
    public Buffer(byte[] data) {
        super(data);
    }
}
