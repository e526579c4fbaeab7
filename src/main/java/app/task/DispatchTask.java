/*
 * Sends a Payload through the core's cache loader, choosing the path by mode. Mode 0 targets the
 * sink for the loader's current list and uses code 1020. Any other mode uses a fresh sink, code
 * 1015 and a SourceTask starting at 0.
 */
package app.task;

import app.dispatch.SourceTask;
import app.dispatch.TaskLoader;
import app.dispatch.TaskSink;
import app.engine.AudioEngine;
import app.media.TrackList;

import com.app.main.PostRunnable;

import app.model.Payload;

public final class DispatchTask implements Runnable {

    public final int mode;

    public final AudioEngine target;

    public final Payload source;

    public DispatchTask(AudioEngine engine, Payload payload, int m) {
        target = engine;
        mode = m;
        this.source = payload;
    }

    @Override
    public final void run() {

        switch(mode) {
            default: {
                // Makes a null target fail here with NullPointerException before any dispatch.
                target.getClass();

                TaskLoader loader = target.holder.core.cacheLoader;
                TaskSink sink = loader.newSink();
                // Every mode other than 0, including negative ones, lands in this branch.
                loader.dispatch(sink, 1015, new SourceTask(sink, source, 0));
                break;
            }
            case 0: {
                target.getClass();

                // The empty block still takes and releases source's monitor, so it waits for any
                // thread holding it and throws if source is null.
                synchronized(source) {}

                TaskLoader loader = target.holder.core.cacheLoader;
                // The loader's current list must be a TrackList, or the cast throws
                // ClassCastException.
                TaskSink sink = loader.sinkFor((TrackList) loader.state.currentList);
                // Unlike the default branch, this reuses the sink tied to the current list rather
                // than a new one.
                loader.dispatch(sink, 1020, new PostRunnable(16, sink, source));
                break;
            }
        }

    }

}
