/*
 * An empty class passed as the event argument of load callbacks.
 */
package app.event;

public class LoadEvent {
}
