/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package constantsc;

public class ConstantsC {
    public static int key;
}
