/*
 * Pairs a load listener with a Handler; both are fixed at construction.
 */
package app.event;

import android.os.Handler;

public final class ListenerEntry {
    public final Handler handler;
    public final LoadEventListener listener;

    public ListenerEntry(Handler handler, LoadEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
