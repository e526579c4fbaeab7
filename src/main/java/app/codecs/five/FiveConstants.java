/*
 * Holds one mutable public static int, MASK, shared process-wide.
 */
package app.codecs.five;

public class FiveConstants {
    public static int MASK;
}
