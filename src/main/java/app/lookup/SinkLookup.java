/*
 * A lazily created singleton; lookup ignores its key and always returns the same instance.
 */
package app.lookup;

import app.exec.ExecutorHost;

/**
 * One shared lookup, whatever the key; its host is an ExecutorHost.
 */
public final class SinkLookup {
    private static SinkLookup instance;

    /**
     * Only one instance ever exists, so every caller shares this one main-looper host.
     */
    public final ExecutorHost host = new ExecutorHost();

    /**
     * Synchronizing on the class means two simultaneous first calls cannot create two instances.
     */
    public static synchronized SinkLookup lookup(Object key) {
        if (instance == null) {
            instance = new SinkLookup();
        }
        return instance;
    }
}
