/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.drawerlayout.widget;

public class DrawerLayoutKeys {
    public static int key;
}
