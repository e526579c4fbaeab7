/*
 * Creates TaskSinks and queues Runnables on one Handler. Each message is tagged with a code and
 * its sink, so whatever inspects the queue can tell them apart. State is a mutable holder that the
 * loader shares by reference.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Message;

import app.media.TrackList;

/**
 * Stand-in for the audio engine's cache loader: dispatched tasks run on its handler's looper, as a
 * message whose what is the code and whose obj is the sink.
 */
public final class TaskLoader {
    public final State state = new State();
    public final Handler handler;

    public static final class State {
        /** The engine's current list; the engine sets it. */
        public Object currentList;
    }

    public TaskLoader(Handler handler) {
        this.handler = handler;
    }

    public TaskSink newSink() {
        // A sink made here has a null list.
        return new TaskSink(null);
    }

    public TaskSink sinkFor(TrackList list) {
        return new TaskSink(list);
    }

    public void dispatch(TaskSink sink, int code, Runnable task) {
        // Giving Message.obtain a callback makes the handler run the task directly instead of
        // passing it to handleMessage.
        Message m = Message.obtain(handler, task);
        m.what = code;
        m.obj = sink;
        // The task always runs later on the handler's thread, never inline on the caller's thread.
        handler.sendMessage(m);
    }
}
