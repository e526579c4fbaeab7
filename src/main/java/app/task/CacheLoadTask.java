/*
 * Hands a value to the core's cache loader for delayed posting. It also raises event 26 when that
 * value is the core's current item.
 */
package app.task;

import app.dispatch.Notice;
import app.dispatch.TaskLoader;
import app.dispatch.TaskSink;
import app.engine.AudioEngine;
import app.holder.ServiceCore;

import com.app.main.PostRunnable;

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
        ServiceCore core = target.holder.core;
        TaskLoader loader = core.cacheLoader;
        // A new sink is made for every run, so separate runs do not share one.
        TaskSink sink = loader.newSink();
        loader.dispatch(sink, 26, new PostRunnable(sink, value, delay));

        // Uses reference equality, so an equal but distinct object sends no notice.
        if (core.current == value) {
            core.eventBus.post(26, new Notice(28));
        }
    }

}
