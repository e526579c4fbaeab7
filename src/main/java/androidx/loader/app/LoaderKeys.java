/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.loader.app;

public class LoaderKeys {
    public static int key;
}
