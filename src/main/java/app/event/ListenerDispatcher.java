package app.event;

import app.decode3.MainHandlerHolder;
import app.holder.FormatInfo;
import app.load.LoadData;
import com.app.main.DeliverTask;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends each load event to every entry, posting one task per entry to that entry's handler.
 * Iteration runs over the list's copy-on-write snapshot, so entries added or removed during a
 * dispatch do not change it.
 */
public final class ListenerDispatcher {

    public final CopyOnWriteArrayList listeners;

    public final int windowIndex;

    public final EventSource owner;

    public final long timeOffsetUs;

    /**
     * No listeners, window 0, no owner and zero time offset.
     */
    public ListenerDispatcher() {
        this(new CopyOnWriteArrayList(), 0, null, 0L);
    }

    public ListenerDispatcher(CopyOnWriteArrayList listeners, int windowIndex, EventSource owner, long timeOffsetUs) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.owner = owner;
        this.timeOffsetUs = timeOffsetUs;
    }

    public final void dispatchLoadStarted(LoadData data) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            // Every element must be a ListenerEntry; anything else throws ClassCastException.
            ListenerEntry entry = (ListenerEntry) it.next();
            // Each dispatch method passes its own int code: 12 started, 0 data read, 1 completed,
            // 2 upstream discarded, 3 canceled.
            MainHandlerHolder.post(entry.handler, new DeliverTask(this, entry.listener, data, 12));
        }
    }

    public final void dispatchLoadCompleted(LoadEvent event, LoadData data) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            ListenerTask task = new ListenerTask(this, entry.listener, event, data, 1);
            MainHandlerHolder.post(entry.handler, task);
        }
    }

    public final void dispatchLoadErrored(LoadEvent event, LoadData data, IOException error, boolean flag) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            ErrorTask task = new ErrorTask(this, entry.listener, event, data, error, flag);
            MainHandlerHolder.post(entry.handler, task);
        }
    }

    /**
     * Start and end times both pass through adjustTimeUs before the event is built.
     */
    public final void loadErrored(LoadEvent event, int type, int index, FormatInfo format, int mode, Object payload, long startTime, long endTime, IOException error, boolean flag) {
        dispatchLoadErrored(event, new LoadData(type, index, format, mode, payload, adjustTimeUs(startTime), adjustTimeUs(endTime)), error, flag);
    }

    public final void dataRead(LoadEvent event, int type, int index, FormatInfo format, int mode, Object payload, long startTime, long endTime) {
        dispatchDataRead(event, new LoadData(type, index, format, mode, payload, adjustTimeUs(startTime), adjustTimeUs(endTime)));
    }

    public final void loadCompleted(LoadEvent event, int type, int index, FormatInfo format, int mode, Object payload, long startTime, long endTime) {
        dispatchLoadCompleted(event, new LoadData(type, index, format, mode, payload, adjustTimeUs(startTime), adjustTimeUs(endTime)));
    }

    public final void upstreamDiscarded(LoadEvent event, int type, int index, FormatInfo format, int mode, Object payload, long startTime, long endTime) {
        dispatchUpstreamDiscarded(event, new LoadData(type, index, format, mode, payload, adjustTimeUs(startTime), adjustTimeUs(endTime)));
    }

    /**
     * The sentinel equals Long.MIN_VALUE + 1, and adding the offset to it would make it an
     * ordinary time. Otherwise the offset is added: offset 1000 and converted 5000 give 6000.
     */
    public final long adjustTimeUs(long time) {
        // the sentinel -9223372036854775807L is passed through unchanged
        long converted = MainHandlerHolder.convertTime(time);
        return converted != -9223372036854775807L ? this.timeOffsetUs + converted : -9223372036854775807L;
    }

    public final void dispatchDataRead(LoadEvent event, LoadData data) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            ListenerTask task = new ListenerTask(this, entry.listener, event, data, 0);
            MainHandlerHolder.post(entry.handler, task);
        }
    }

    public final void loadErroredWithoutFormat(LoadEvent event, int type, IOException error, boolean flag) {
        // Uses index -1, null format, mode 0, null payload and sentinel times, which adjustTimeUs
        // keeps as they are.
        loadErrored(event, type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, error, flag);
    }

    public final void dispatchLoadCanceled(LoadData data) {
        // A null owner throws NullPointerException here, before any task is posted.
        owner.getClass();
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // This task gets the owner where the other dispatch methods pass a LoadEvent.
            ListenerTask task = new ListenerTask(this, entry.listener, owner, data, 3);
            MainHandlerHolder.post(entry.handler, task);
        }
    }

    public final void dispatchUpstreamDiscarded(LoadEvent event, LoadData data) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            ListenerTask task = new ListenerTask(this, entry.listener, event, data, 2);
            MainHandlerHolder.post(entry.handler, task);
        }
    }

    public final void loadStarted(int index, FormatInfo format, int mode, Object payload, long startTime) {
        // The type is always 1 here, and the end time is the sentinel because no end time is
        // given.
        dispatchLoadStarted(new LoadData(1, index, format, mode, payload, adjustTimeUs(startTime), -9223372036854775807L));
    }
}
