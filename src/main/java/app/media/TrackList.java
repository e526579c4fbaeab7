/*
 * An empty class that TaskSink keeps as its list.
 */
package app.media;

public class TrackList {
}
