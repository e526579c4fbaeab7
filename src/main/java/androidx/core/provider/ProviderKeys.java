/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.core.provider;

public class ProviderKeys {
    public static int key;
}
