/*
 * Pairs a PlaybackTracker with a byte total, both fixed at construction.
 */
package app.net;

import com.app.music.notification.PlaybackTracker;

/**
 * The tracker that progress goes to, and the total byte count.
 */
public final class Collector {
    public final PlaybackTracker tracker;
    private final long total;

    public Collector(PlaybackTracker tracker, long total) {
        this.tracker = tracker;
        this.total = total;
    }

    /**
     * Read-only, because total has no setter.
     */
    public long total() {
        return total;
    }
}
