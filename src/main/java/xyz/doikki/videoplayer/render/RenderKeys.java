/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package xyz.doikki.videoplayer.render;

public class RenderKeys {
    public static int key;
}
