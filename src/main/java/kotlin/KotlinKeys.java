/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package kotlin;

public class KotlinKeys {
    public static int key;
}
