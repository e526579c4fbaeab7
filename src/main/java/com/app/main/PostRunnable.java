/*
 * Built in one of two shapes: with a delay, or with an explicit kind and a payload. Running either
 * copies its entry and delay into the sink.
 */
package com.app.main;

import app.dispatch.TaskSink;
import app.model.Payload;

/**
 * Stand-in for the audio engine's post task: it hands its entry and delay to its sink. Kind 0 is a
 * cache load; kind 16 a track-list entry.
 */
public final class PostRunnable implements Runnable {
    public final int kind;
    public final TaskSink sink;
    public final Object entry;
    public final long delay;

    public PostRunnable(TaskSink sink, Object entry, long delay) {
        this.kind = 0;
        this.sink = sink;
        this.entry = entry;
        this.delay = delay;
    }

    /**
     * This form always uses a delay of 0.
     */
    public PostRunnable(int kind, TaskSink sink, Payload entry) {
        this.kind = kind;
        this.sink = sink;
        this.entry = entry;
        this.delay = 0L;
    }

    @Override
    public void run() {
        // kind is not consulted, and each run replaces the sink's previous entry.
        sink.take(entry, delay);
    }
}
