package app.task;

import app.dispatch.Notice;
import app.dispatch.TaskLoader;
import app.dispatch.TaskSink;
import app.engine.AudioEngine;
import app.holder.ServiceCore;

import app.decode3.MainHandlerHolder;

import com.app.main.PostRunnable;

/**
 * Dispatches entry to the cache loader with the stored delay, then posts a notice if entry is the
 * core's current item.
 */
public final class CacheLoadTask implements Runnable {

    public final AudioEngine target;

    public final Object value;

    public final long delay;

    public CacheLoadTask(AudioEngine engine, Object item, long time) {
        target = engine;
        value = item;
        delay = time;
    }

    @Override
    public final void run() {

        AudioEngine service = target;
        Object entry = value;

        int mask = MainHandlerHolder.sequence;

        ServiceCore _core = service.holder.core;
        long _delay = delay;

        TaskLoader _task_loader = _core.cacheLoader;
        {
            TaskSink _task_sink = _task_loader.newSink();
            _task_loader.dispatch(_task_sink, 26, new PostRunnable(_task_sink, entry, _delay));

            // Identity comparison: only the exact current object triggers the notice, and only
            // after the dispatch above.
            if (_core.current == entry) {
                Notice _task_notify = new Notice(28);
                _core.eventBus.post(26, _task_notify);
            }
        }

    }

}
