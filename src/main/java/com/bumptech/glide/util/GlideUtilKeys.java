/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package com.bumptech.glide.util;

public class GlideUtilKeys {
    public static int key;
}
