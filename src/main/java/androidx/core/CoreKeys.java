/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.core;

public class CoreKeys {
    public static int key;
}
