/*
 * A Runnable that, when run, stores its payload in its sink with a delay of 0.
 */
package app.dispatch;

import app.model.Payload;

/**
 * Stand-in for the audio engine's source load: it hands its payload to its sink.
 */
public final class SourceTask implements Runnable {
    public final TaskSink sink;
    public final Payload payload;
    /**
     * run never reads kind.
     */
    public final int kind;

    public SourceTask(TaskSink sink, Payload payload, int kind) {
        this.sink = sink;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Replaces whatever entry and delay the sink held before.
        sink.take(payload, 0L);
    }
}
