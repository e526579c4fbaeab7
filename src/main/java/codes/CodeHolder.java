/*
 * Holds one mutable public static int, code, shared process-wide.
 */
package codes;

public class CodeHolder {
    public static int code;
}
