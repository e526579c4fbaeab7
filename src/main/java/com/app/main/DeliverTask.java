/*
 * A Runnable that sends the load-started callback to one listener. The dispatcher's window index
 * is read when the task runs.
 */
package com.app.main;

import app.event.ListenerDispatcher;
import app.event.LoadEventListener;
import app.load.LoadData;

/**
 * Delivers one load event to one listener; code 12 is load started.
 */
public final class DeliverTask implements Runnable {
    public final ListenerDispatcher dispatcher;
    /**
     * Stored as Object; at delivery it must be a LoadEventListener, or the cast throws
     * ClassCastException.
     */
    public final Object listener;
    public final LoadData data;
    public final int code;

    public DeliverTask(ListenerDispatcher dispatcher, Object listener, LoadData data, int code) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.data = data;
        this.code = code;
    }

    @Override
    public void run() {
        // Any code other than 12 does nothing when run.
        switch (code) {
            case 12:
                ((LoadEventListener) listener).onLoadStarted(dispatcher.windowIndex, data);
                break;
        }
    }
}
