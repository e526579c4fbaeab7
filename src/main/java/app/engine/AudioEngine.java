/*
 * Exposes a ServiceHolder that is fixed when the engine is constructed.
 */
package app.engine;

import app.holder.ServiceHolder;

/**
 * Stand-in for the audio engine, which the app does not include: it only holds the engine's core.
 */
public final class AudioEngine {
    public final ServiceHolder holder;

    public AudioEngine(ServiceHolder holder) {
        this.holder = holder;
    }
}
