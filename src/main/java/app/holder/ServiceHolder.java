/*
 * Holds one fixed reference to a ServiceCore.
 */
package app.holder;

/**
 * Stand-in for the audio engine's service holder: it only holds the core.
 */
public final class ServiceHolder {
    public final ServiceCore core;

    public ServiceHolder(ServiceCore core) {
        this.core = core;
    }
}
