/*
 * Groups a cache loader and an event bus, both fixed, with one mutable current item that starts as
 * null.
 */
package app.holder;

import app.dispatch.EventBus;
import app.dispatch.TaskLoader;

/**
 * Stand-in for the audio engine's core: its cache loader, its event bus and its current item,
 * which the engine changes.
 */
public final class ServiceCore {
    public final TaskLoader cacheLoader;
    public final EventBus eventBus;
    /**
     * Neither final nor guarded, so it may be reassigned at any time.
     */
    public Object current;

    public ServiceCore(TaskLoader cacheLoader, EventBus eventBus) {
        this.cacheLoader = cacheLoader;
        this.eventBus = eventBus;
    }
}
