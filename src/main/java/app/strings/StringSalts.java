/*
 * Holds one mutable public static int, salt, shared process-wide.
 */
package app.strings;

public class StringSalts {
    public static int salt;
}
