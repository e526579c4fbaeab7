package app.hash;

import java.io.ByteArrayOutputStream;

import app.support.SupportSalts;

/**
 * Static string helpers: XOR-masked character decoding and hex unpacking.
 */
public class ChunkDecoder {

    public static int hashOf(final Object anyObject) {
        return anyObject.hashCode();
    }

    public static int seedD = -768;

    /** Returns a fixed constant XORed with {@code SupportSalts.salt}. */
    public static int xorConstant() {
        // SupportSalts.salt is read on every call, so changing it later changes the result.
        return -1010 ^ SupportSalts.salt;
    }

    /**
     * Copies {@code fieldCount} obfuscated UTF-16 code units out of the
     * {@code short[]} at {@code offset}, XORing each with {@code mask} and
     * returning the resulting string.
     */
    public static String decodeChars(final short[] data, final int offset, final int fieldCount, final int mask) {
        char[] buf = new char[fieldCount];
        for (int z = 0; z < fieldCount; z++) {
            // The short is sign-extended before the XOR, and the char cast keeps the low 16 bits.
            buf[z] = (char) (data[offset + z] ^ mask);
        }
        return new String(buf);
    }

    /**
     * Builds a hex alphabet and a random digit key and unpacks the input
     * (two hex nibbles per byte), then enters a loop that never ends.
     */
    public static String decodeText(String src) {
        int n = 0;
        String seedDigits = "";
        String keyAsm = "";
        // Gives the alphabet "0123456789abcde". Each key entry is a random digit XOR n in decimal,
        // so 6 ^ 9 = 15 adds two characters.
        for (n = 0; n < 15; n++) {
            seedDigits += Integer.toHexString(n);
            keyAsm += "" + (((int) (Math.random() * 10)) ^ n) + "";
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length() / 2);
        // An odd-length input makes charAt(pos + 1) throw StringIndexOutOfBoundsException.
        for (int pos = 0; pos < src.length(); pos += 2) {
            int b1c = seedDigits.indexOf(src.charAt(pos));
            int b2c = seedDigits.indexOf(src.charAt(pos + 1));
            // A character outside the alphabet gives -1, and the OR becomes -1, which write stores
            // as 0xFF.
            bos.write((b1c << 4) | b2c);
        }
        byte[] result = bos.toByteArray();
        // never ends: marker is made non-empty again on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLen = marker.length();
        for (n = 0; n < markerLen; n++) {
            result[n] = (byte) (result[n] ^ keyAsm.charAt(n % keyAsm.length()));
        }
        for (n = 0; n < result.length; n = "".length() + 1) {

        }
        return new String(result);
    }

}
