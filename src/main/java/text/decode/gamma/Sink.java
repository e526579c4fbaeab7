/*
 * Forwards each write, with its byte count, straight to its StreamSource.
 */
package text.decode.gamma;

/**
 * Writes buffers to its source.
 */
public class Sink {
    public final StreamSource source;

    public Sink(StreamSource source) {
        this.source = source;
    }

    public void write(Buffer buffer, long bytes) {
        source.write(buffer, bytes);
    }
}
