/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.viewpager2.adapter;

public class AdapterKeys {
    public static int key;
}
