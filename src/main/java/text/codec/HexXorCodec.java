/*
 * Holds seed, a public static int that stays 0 until assigned.
 */
package text.codec;

public class HexXorCodec {
    public static int seed;
}
