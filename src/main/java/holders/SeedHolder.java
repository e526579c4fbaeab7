/*
 * Holds seed, a public static int that stays 0 until assigned.
 */
package holders;

public class SeedHolder {
    public static int seed;
}
