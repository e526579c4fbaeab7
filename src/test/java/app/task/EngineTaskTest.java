/*
 * Checks the tasks that AudioEngine hands to the main looper: CacheLoadTask and DispatchTask.
 * Every message the TaskLoader's handler sends is copied into sent before normal delivery. Every
 * notice the EventBus delivers is recorded as its what and Notice kind, so a test can inspect what
 * was sent before idle() runs it and what happened after.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.app.main.PostRunnable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dispatch.EventBus;
import app.dispatch.Notice;
import app.dispatch.SourceTask;
import app.dispatch.TaskLoader;
import app.dispatch.TaskSink;
import app.engine.AudioEngine;
import app.holder.ServiceCore;
import app.holder.ServiceHolder;
import app.media.TrackList;
import app.model.Payload;

@RunWith(RobolectricTestRunner.class)
public class EngineTaskTest {
    private final List<Message> sent = new ArrayList<>();
    private final List<int[]> notices = new ArrayList<>();
    private final TaskLoader loader = new TaskLoader(new Handler(Looper.getMainLooper()) {
        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Message.obtain copies what, obj and callback, because the looper recycles the
            // original after dispatch.
            sent.add(Message.obtain(msg));
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    });
    private final ServiceCore core = new ServiceCore(loader, new EventBus(new Handler(Looper.getMainLooper(), m -> {
        notices.add(new int[]{m.what, ((Notice) m.obj).kind});
        return true;
    })));
    private final AudioEngine engine = new AudioEngine(new ServiceHolder(core));

    @Test
    public void cacheLoadDispatchesTheEntryAndNotifiesOnlyForTheCurrentItem() {
        Object item = new Object();
        core.current = item;
        new CacheLoadTask(engine, item, 500L).run();
        // A task for an item that is not core.current still sends its message, but, as the asserts
        // below expect, raises no notice.
        new CacheLoadTask(engine, new Object(), 1L).run();
        assertEquals(2, sent.size());
        Message m = sent.get(0);
        assertEquals(26, m.what);
        assertEquals(26, sent.get(1).what);
        TaskSink sink = (TaskSink) m.obj;
        // Cache loads carry no track list in the sink.
        assertNull(sink.list);
        PostRunnable r = (PostRunnable) m.getCallback();
        assertSame(item, r.entry);
        assertEquals(500L, r.delay);

        shadowOf(Looper.getMainLooper()).idle();
        // Of the two tasks only the one for the current item notified, with what 26 and kind 28.
        assertEquals(1, notices.size());
        assertEquals(26, notices.get(0)[0]);
        assertEquals(28, notices.get(0)[1]);
        assertSame(item, sink.entry);
        assertEquals(500L, sink.delay);
    }

    @Test
    public void dispatchTakesTheTrackListPathForModeZeroAndTheSourcePathOtherwise() {
        TrackList list = new TrackList();
        // Mode 0 takes the track list from the loader's state and puts it in the sink.
        loader.state.currentList = list;
        Payload payload = new Payload();
        new DispatchTask(engine, payload, 0).run();
        new DispatchTask(engine, payload, 1).run();

        assertEquals(1020, sent.get(0).what);
        TaskSink listSink = (TaskSink) sent.get(0).obj;
        assertSame(list, listSink.list);
        PostRunnable post = (PostRunnable) sent.get(0).getCallback();
        assertEquals(16, post.kind);
        assertSame(payload, post.entry);

        // Mode 1 goes the other way: what 1015, no list, and a SourceTask of kind 0 as the
        // callback.
        assertEquals(1015, sent.get(1).what);
        TaskSink sourceSink = (TaskSink) sent.get(1).obj;
        assertNull(sourceSink.list);
        SourceTask source = (SourceTask) sent.get(1).getCallback();
        assertSame(payload, source.payload);
        assertEquals(0, source.kind);

        shadowOf(Looper.getMainLooper()).idle();
        assertSame(payload, listSink.entry);
        assertSame(payload, sourceSink.entry);

        // A currentList that is not a TrackList makes mode 0 throw ClassCastException, and sent
        // stays at 2, so nothing was sent.
        loader.state.currentList = new Object();
        try {
            new DispatchTask(engine, payload, 0).run();
            fail();
        } catch (ClassCastException expected) {
        }
        assertEquals(2, sent.size());
    }
}
