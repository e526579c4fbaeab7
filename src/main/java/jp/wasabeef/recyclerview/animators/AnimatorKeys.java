/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package jp.wasabeef.recyclerview.animators;

public class AnimatorKeys {
    public static int key;
}
