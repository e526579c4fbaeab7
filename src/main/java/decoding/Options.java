package decoding;

/**
 * Decode options; no decoder reads any yet.
 */
public final class Options {
}
