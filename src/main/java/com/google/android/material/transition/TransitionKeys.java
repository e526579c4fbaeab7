/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package com.google.android.material.transition;

public class TransitionKeys {
    public static int key;
}
