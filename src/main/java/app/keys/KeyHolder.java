/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package app.keys;

public class KeyHolder {
    public static int key;
}
