/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.core.view.animation;

public class AnimationKeys {
    public static int key;
}
