/*
 * Keeps only the latest progress report.
 */
package com.app.music.notification;

/**
 * The latest progress: bytes written of the total.
 */
public class PlaybackTracker {
    public long written;
    public long total;

    /**
     * Overwrites both values on every call and keeps no history.
     */
    public void onProgress(long written, long total) {
        this.written = written;
        this.total = total;
    }
}
