/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.activity.contextaware;

public class ContextAwareKeys {
    public static int key;
}
