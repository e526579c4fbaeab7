/*
 * Holds mask, a public static int that stays 0 until assigned.
 */
package masks;

public class MaskHolder {
    public static int mask;
}
