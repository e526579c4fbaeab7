/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package constantsb;

public class ConstantsB {
    public static int key;
}
