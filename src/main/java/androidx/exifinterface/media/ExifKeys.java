/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package androidx.exifinterface.media;

public class ExifKeys {
    public static int key;
}
