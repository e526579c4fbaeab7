/*
 * Holds one mutable public static int, MASK, shared process-wide.
 */
package app.codecs.six;

public class SixConstants {
    public static int MASK;
}
