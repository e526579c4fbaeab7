/*
 * Checks that ListenerDispatcher posts each load event to every registered listener's Handler.
 * Calls run only when the looper runs, and each carries the dispatcher's window index. Times are
 * shifted by the dispatcher's offset, and unset fields come through as a sentinel. A cancel with
 * no owner must throw before anything is posted.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.holder.FormatInfo;
import app.load.LoadData;

@RunWith(RobolectricTestRunner.class)
public class ListenerDispatcherTest {
    /**
     * Long.MIN_VALUE + 1, the value expected for times that were never given.
     */
    private static final long UNSET = -9223372036854775807L;

    /** Records each call as {name, windowIndex, event or owner, data, error}. */
    static final class Recorder implements LoadEventListener {
        final List<Object[]> calls = new ArrayList<>();

        public void onLoadStarted(int w, LoadData d) { calls.add(new Object[]{"started", w, null, d, null}); }
        public void onDataRead(int w, LoadEvent e, LoadData d) { calls.add(new Object[]{"read", w, e, d, null}); }
        public void onLoadCompleted(int w, LoadEvent e, LoadData d) { calls.add(new Object[]{"completed", w, e, d, null}); }
        public void onUpstreamDiscarded(int w, LoadEvent e, LoadData d) { calls.add(new Object[]{"discarded", w, e, d, null}); }
        public void onLoadCanceled(int w, EventSource o, LoadData d) { calls.add(new Object[]{"canceled", w, o, d, null}); }
        public void onLoadError(int w, LoadEvent e, LoadData d, IOException x, boolean f) { calls.add(new Object[]{"error", w, e, d, x}); }
    }

    @Test
    public void eventsReachEveryListenerOnItsHandlerWithShiftedTimes() {
        Recorder a = new Recorder(), b = new Recorder();
        CopyOnWriteArrayList list = new CopyOnWriteArrayList();
        EventSource owner = new EventSource();
        // Window index 3, a known owner and an offset of 1000.
        ListenerDispatcher d = new ListenerDispatcher(list, 3, owner, 1000L);
        Handler main = new Handler(Looper.getMainLooper());
        list.add(new ListenerEntry(main, a));
        list.add(new ListenerEntry(main, b));
        LoadEvent event = new LoadEvent();
        FormatInfo format = new FormatInfo();
        Object payload = new Object();
        IOException ioe = new IOException();

        // Media times 5 and 9 must arrive as 6000 and 10000.
        d.loadCompleted(event, 1, 2, format, 0, payload, 5, 9);
        // Nothing arrives yet, because dispatch posts to the handler and the looper has not run.
        assertTrue(a.calls.isEmpty());
        d.dataRead(event, 1, 2, format, 0, payload, 5, 9);
        d.upstreamDiscarded(event, 1, 2, format, 0, payload, 5, 9);
        d.loadErroredWithoutFormat(event, 1, ioe, true);
        d.loadStarted(2, format, 0, payload, 5);
        LoadData canceled = new LoadData(1, 2, format, 0, payload, 0, 0);
        d.dispatchLoadCanceled(canceled);
        // Runs the posted calls in the order they were made.
        shadowOf(Looper.getMainLooper()).idle();

        for (Recorder r : new Recorder[]{a, b}) {
            String[] names = {"completed", "read", "discarded", "error", "started", "canceled"};
            assertEquals(names.length, r.calls.size());
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], r.calls.get(i)[0]);
                assertEquals(3, r.calls.get(i)[1]);
            }
            LoadData completed = (LoadData) r.calls.get(0)[3];
            assertSame(event, r.calls.get(0)[2]);
            assertEquals(6000, completed.startTime);
            assertEquals(10000, completed.endTime);
            assertSame(format, completed.format);
            assertSame(payload, completed.payload);
            LoadData error = (LoadData) r.calls.get(3)[3];
            assertSame(ioe, r.calls.get(3)[4]);
            // An error without a format carries index -1, no format and unset times.
            assertEquals(-1, error.index);
            assertNull(error.format);
            assertEquals(UNSET, error.startTime);
            assertEquals(UNSET, error.endTime);
            LoadData started = (LoadData) r.calls.get(4)[3];
            // A start carries type 1 and its shifted start time; its end stays unset.
            assertEquals(1, started.type);
            assertEquals(6000, started.startTime);
            assertEquals(UNSET, started.endTime);
            // The cancel passes the owner and the very LoadData it was given.
            assertSame(owner, r.calls.get(5)[2]);
            assertSame(canceled, r.calls.get(5)[3]);
        }
    }

    @Test
    public void canceledWithoutOwnerThrowsBeforePosting() {
        // Built with no owner, so the cancel below meets a null owner.
        ListenerDispatcher d = new ListenerDispatcher();
        Recorder r = new Recorder();
        d.listeners.add(new ListenerEntry(new Handler(Looper.getMainLooper()), r));
        try {
            d.dispatchLoadCanceled(new LoadData(1, 0, null, 0, null, 0, 0));
            fail();
        } catch (NullPointerException expected) {
        }
        // Running the looper shows nothing was posted before the exception.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(r.calls.isEmpty());
    }
}
