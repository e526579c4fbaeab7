package com.app.main;

import com.app.music.notification.PlaybackTracker;

/**
 * Kind 0 hands progress (written of total) to a PlaybackTracker.
 */
public final class PopupStateTask implements Runnable {
    public final int kind;
    public final PlaybackTracker tracker;
    public final long written;
    public final long total;

    public PopupStateTask(PlaybackTracker tracker, long written, long total) {
        this.kind = 0;
        this.tracker = tracker;
        this.written = written;
        this.total = total;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                tracker.onProgress(written, total);
                break;
        }
    }
}
