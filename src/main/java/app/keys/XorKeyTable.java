/*
 * Holds one mutable public static int, CONSTANT, shared process-wide.
 */
package app.keys;

public class XorKeyTable {
    public static int CONSTANT;
}
