/*
 * Holds one mutable public static int, salt, shared process-wide.
 */
package app.core;

public class CoreSalts {
    public static int salt;
}
