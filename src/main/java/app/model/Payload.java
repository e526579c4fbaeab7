/*
 * An empty class used as the entry that tasks store in a sink.
 */
package app.model;

public class Payload {
}
