/*
 * Holds one mutable public static int, KEY, shared process-wide.
 */
package app.seeds;

public class XorKeyProviderC {
    public static int KEY;
}
