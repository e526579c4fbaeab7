/*
 * Holds one mutable public static int, CONSTANT, shared process-wide.
 */
package app.constants;

public class ConstantsA {
    public static int CONSTANT;
}
