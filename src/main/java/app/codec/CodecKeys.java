/*
 * Holds one mutable public static int, key, shared process-wide.
 */
package app.codec;

public class CodecKeys {
    public static int key;
}
