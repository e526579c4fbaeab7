/*
 * Holds one mutable public static int, seed, shared process-wide.
 */
package app.constants;

public class DecoderConstantsB {
    public static int seed;
}
