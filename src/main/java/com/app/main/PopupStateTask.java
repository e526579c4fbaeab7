/*
 * One Runnable that does one of two unrelated jobs, chosen by kind. Each constructor fills only
 * its own job's fields and leaves the rest null or zero.
 */
package com.app.main;

import com.app.music.notification.PlaybackTracker;
import com.lxj.xpopup.core.BasePopupView;

import app.popup.PopupConfig;

/**
 * Kind 0 hands progress (written of total) to a PlaybackTracker; kind 22 moves a popup above the
 * keyboard.
 */
public final class PopupStateTask implements Runnable {
    public final int kind;
    public final PlaybackTracker tracker;
    public final long written;
    public final long total;
    public final BasePopupView popup;

    /**
     * kind must not be 0 with this constructor, because kind 0 reads the tracker, which stays null
     * here.
     */
    public PopupStateTask(int kind, BasePopupView popup) {
        this.kind = kind;
        this.popup = popup;
        this.tracker = null;
        this.written = 0L;
        this.total = 0L;
    }

    /**
     * This form always has kind 0 and no popup.
     */
    public PopupStateTask(PlaybackTracker tracker, long written, long total) {
        this.kind = 0;
        this.tracker = tracker;
        this.written = written;
        this.total = total;
        this.popup = null;
    }

    @Override
    public void run() {
        // Kinds other than 0 and 22 do nothing.
        switch (kind) {
            case 0:
                tracker.onProgress(written, total);
                break;
            case 22:
                // Reads the shared height when the task runs, not when it is queued, so the latest
                // value applies. Negating it moves the popup up; a height of 700 gives -700.
                popup.setTranslationY(-PopupConfig.keyboardHeight);
                break;
        }
    }
}
