/*
 * Holds one mutable public static int, salt, shared process-wide.
 */
package app.support;

public class SupportSalts {
    public static int salt;
}
