/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.activity;

public class ActivityKeys {
    public static int key;
}
