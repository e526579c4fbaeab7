/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package com.google.android.material.textview;

public class TextViewKeys {
    public static int key;
}
