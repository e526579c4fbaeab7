package app.media;

/**
 * A target that a rendered frame can be reported for.
 */
public interface RenderCallback {
}
