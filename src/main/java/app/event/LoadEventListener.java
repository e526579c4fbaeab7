/*
 * The callbacks that follow a load's lifecycle: started, data read, completed, upstream discarded,
 * canceled and error.
 */
package app.event;

import java.io.IOException;

import app.load.LoadData;

/**
 * Load events, each with the dispatcher's window index. The dispatcher's caller hands these in.
 */
public interface LoadEventListener {
    void onLoadStarted(int windowIndex, LoadData data);

    void onDataRead(int windowIndex, LoadEvent event, LoadData data);

    void onLoadCompleted(int windowIndex, LoadEvent event, LoadData data);

    void onUpstreamDiscarded(int windowIndex, LoadEvent event, LoadData data);

    /**
     * Unlike the others, this callback receives an EventSource owner rather than a LoadEvent.
     */
    void onLoadCanceled(int windowIndex, EventSource owner, LoadData data);

    /**
     * ErrorTask passes its flag into this call unchanged.
     */
    void onLoadError(int windowIndex, LoadEvent event, LoadData data, IOException error, boolean flag);
}
