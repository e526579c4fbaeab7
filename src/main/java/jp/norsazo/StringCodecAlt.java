/*
 * Holds KEY_MASK, a public static int that stays 0 until assigned.
 */
package jp.norsazo;

public class StringCodecAlt {
    public static int KEY_MASK;
}
