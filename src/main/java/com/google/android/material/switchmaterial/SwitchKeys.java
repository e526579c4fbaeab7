/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package com.google.android.material.switchmaterial;

public class SwitchKeys {
    public static int key;
}
