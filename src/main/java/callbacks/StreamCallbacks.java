/*
 * Lets a decode surface an I/O error that a PassthroughStream caught while being read, instead of
 * letting it be lost.
 */
package callbacks;

import java.io.IOException;

import stream.PassthroughStream;

/**
 * Called once a decode has read its stream. Kind 14 rethrows the read failure that its
 * PassthroughStream kept; any other kind does nothing.
 */
public final class StreamCallbacks {
    private final int kind;
    private final Object second;

    public StreamCallbacks(int kind, Object first, Object second) {
        this.kind = kind;
        this.second = second;
    }

    public void onDecodeComplete() throws IOException {
        // Because of the short circuit, second is cast only for kind 14. Any other kind may pass
        // null, as Downsampler's defaults do.
        if (kind == 14 && ((PassthroughStream) second).exception != null) {
            throw ((PassthroughStream) second).exception;
        }
    }
}
