/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package android.support.v4.app;

public class SupportAppKeys {
    public static int key;
}
