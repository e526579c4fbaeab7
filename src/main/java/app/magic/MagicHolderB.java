/*
 * Holds one mutable public static int, seed, shared process-wide.
 */
package app.magic;

public class MagicHolderB {
    public static int seed;
}
