/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.lifecycle.process;

public class ProcessKeys {
    public static int key;
}
