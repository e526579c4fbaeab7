package app.task;

import app.dispatch.SourceTask;
import app.dispatch.TaskLoader;
import app.dispatch.TaskSink;
import app.engine.AudioEngine;
import app.holder.ServiceCore;
import app.holder.ServiceHolder;
import app.media.TrackList;

import app.decode3.MainHandlerHolder;

import com.app.main.PostRunnable;

import app.model.Payload;

/**
 * mode 0 takes the track-list path with code 1020; every other mode dispatches a SourceTask with
 * code 1015.
 */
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
            // Listed first, but it still runs only when mode is not 0.
            default:
                AudioEngine service = this.target;
                // Throws NullPointerException early if target is null.
                service.getClass();

                int mask = MainHandlerHolder.sequence;

                ServiceCore _core = service.holder.core;

                Payload entry = this.source;

                TaskLoader _task_loader = _core.cacheLoader;
                {
                    TaskSink _task_sink = _task_loader.newSink();
                    _task_loader.dispatch(_task_sink, 1015, new SourceTask(_task_sink, entry, 0));
                }

                break;
            case 0:
                AudioEngine engine = this.target;
                Payload entry2 = this.source;

                engine.getClass();

                // The empty block still takes and releases entry2's monitor, so it waits for any
                // thread holding it and throws if entry2 is null.
                synchronized(entry2) {};

                ServiceHolder holder = engine.holder;

                int mask2 = MainHandlerHolder.sequence;

                ServiceCore _core2 = holder.core;

                {
                    Payload entry3 = entry2;

                    TaskLoader _task_loader2 = _core2.cacheLoader;
                    {
                        // The current list must be a TrackList or the cast throws
                        // ClassCastException.
                        TaskSink _task_sink2 = _task_loader2.sinkFor((TrackList) _task_loader2.state.currentList);
                        _task_loader2.dispatch(_task_sink2, 1020, new PostRunnable(16, _task_sink2, entry3));
                    }

                }

                break;
        }

    }

}
