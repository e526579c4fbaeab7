/*
 * A Runnable that routes one stored load event to the matching listener method by code. It passes
 * the dispatcher's window index as read at run time.
 */
package app.event;

import app.load.LoadData;

/**
 * Delivers one load event to one listener: 0 data read, 1 completed, 2 upstream discarded and
 * 3 canceled, for which event is the dispatcher's owner.
 */
public final class ListenerTask implements Runnable {
    public final ListenerDispatcher dispatcher;
    public final LoadEventListener listener;
    /**
     * Typed as Object because code 3 carries an EventSource while codes 0 to 2 carry a LoadEvent.
     */
    public final Object event;
    public final LoadData data;
    public final int code;

    public ListenerTask(ListenerDispatcher dispatcher, LoadEventListener listener, Object event, LoadData data, int code) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.event = event;
        this.data = data;
        this.code = code;
    }

    @Override
    public void run() {
        int w = dispatcher.windowIndex;
        // Any other code delivers nothing. Load started and errors are sent by DeliverTask and
        // ErrorTask instead.
        switch (code) {
            case 0:
                // The cast throws ClassCastException if the event type does not match the code,
                // for example an EventSource sent with code 0.
                listener.onDataRead(w, (LoadEvent) event, data);
                break;
            case 1:
                listener.onLoadCompleted(w, (LoadEvent) event, data);
                break;
            case 2:
                listener.onUpstreamDiscarded(w, (LoadEvent) event, data);
                break;
            case 3:
                listener.onLoadCanceled(w, (EventSource) event, data);
                break;
        }
    }
}
