/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package constantsd;

public class ConstantsD {
    public static int key;
}
