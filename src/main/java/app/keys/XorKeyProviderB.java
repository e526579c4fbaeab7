/*
 * Holds one mutable public static int, KEY, shared process-wide.
 */
package app.keys;

public class XorKeyProviderB {
    public static int KEY;
}
