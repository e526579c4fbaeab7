/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package constantse;

public class ConstantsE {
    public static int key;
}
