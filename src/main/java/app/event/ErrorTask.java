/*
 * A Runnable that reports one load failure to one listener. The dispatcher's window index is read
 * when the task runs, not when it is built.
 */
package app.event;

import java.io.IOException;

import app.load.LoadData;

/**
 * Every other argument is a final snapshot taken at construction.
 */
public final class ErrorTask implements Runnable {
    public final ListenerDispatcher dispatcher;
    public final LoadEventListener listener;
    public final LoadEvent event;
    public final LoadData data;
    public final IOException error;
    public final boolean flag;

    public ErrorTask(ListenerDispatcher dispatcher, LoadEventListener listener, LoadEvent event, LoadData data, IOException error, boolean flag) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.event = event;
        this.data = data;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public void run() {
        // flag is passed through unchanged.
        listener.onLoadError(dispatcher.windowIndex, event, data, error, flag);
    }
}
