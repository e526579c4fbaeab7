/*
 * Holds one mutable public static int, salt, shared process-wide.
 */
package app.keys;

public class KeySalts {
    public static int salt;
}
