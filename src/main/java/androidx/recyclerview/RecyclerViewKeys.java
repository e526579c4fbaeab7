/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.recyclerview;

public class RecyclerViewKeys {
    public static int key;
}
