/*
 * A mailbox that keeps only the most recent entry and delay, along with the track list fixed when
 * it was created.
 */
package app.dispatch;

import app.media.TrackList;

/**
 * Stand-in for the audio engine's task sink: it keeps the last entry and delay handed to it.
 */
public final class TaskSink {
    public final TrackList list;
    public Object entry;
    public long delay;

    public TaskSink(TrackList list) {
        this.list = list;
    }

    /**
     * Each call replaces both fields, so earlier values are lost.
     */
    public void take(Object entry, long delay) {
        this.entry = entry;
        this.delay = delay;
    }
}
