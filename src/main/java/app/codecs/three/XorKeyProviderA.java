/*
 * Holds one mutable public static int, KEY, shared process-wide.
 */
package app.codecs.three;

public class XorKeyProviderA {
    public static int KEY;
}
