/*
 * Holds two mutable public static ints, seed and MASK, shared process-wide.
 */
package app.codecs.four;

public class FourConstants {
    public static int seed;
    public static int MASK;
}
