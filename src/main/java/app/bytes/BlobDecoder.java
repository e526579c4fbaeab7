package app.bytes;

import java.io.ByteArrayOutputStream;

import app.core.CoreSalts;

/**
 * Static string helpers: XOR-masked character decoding and hex unpacking.
 */
public class BlobDecoder {

    public static int hashOf(final Object anyObject) {
        return anyObject.hashCode();
    }

    /**
     * ByteKeyDecoder.xorConstant reads this field, so changing it changes that result too.
     */
    public static int seedB = -943;

    /** Returns a fixed constant XORed with {@code CoreSalts.salt}. */
    public static int xorConstant() {
        return 715 ^ CoreSalts.salt;
    }

    /**
     * Copies {@code fieldCount} obfuscated UTF-16 code units out of the
     * {@code short[]} at {@code offset}, XORing each with {@code mask} and
     * returning the resulting string.
     */
    public static String decodeChars(final short[] data, final int offset, final int fieldCount, final int mask) {
        char[] buf = new char[fieldCount];
        int i = 0;
        while (i < fieldCount) {
            buf[i] = (char) (data[offset + i] ^ mask);
            i++;
        }
        return new String(buf);
    }

    /**
     * Builds a hex alphabet and a random digit key and unpacks the input
     * (two hex nibbles per byte), then enters a loop that never ends.
     */
    public static String decodeText(String seedHex) {
        String alphabet = "";
        String mixer = "";
        // Runs 15 times, so the alphabet is "0123456789abcde". Each key entry is a random digit
        // XOR idx written in decimal. For example, 7 ^ 8 = 15 adds two characters, so the key
        // holds 15 or more digit characters.
        for (int idx = 0; idx < ((15 ^ 0) & (15 | 0)); idx++) {
            alphabet += Integer.toHexString(idx);
            mixer += ((int) (Math.random() * 10)) ^ idx;
        }
        ByteArrayOutputStream tempBos = new ByteArrayOutputStream(seedHex.length() / 2);
        // An odd-length input makes charAt(i + 1) throw StringIndexOutOfBoundsException.
        for (int i = 0; i < seedHex.length(); i += 2) {
            int hi = alphabet.indexOf(seedHex.charAt(i));
            int lo = alphabet.indexOf(seedHex.charAt(i + 1));
            // indexOf gives -1 for a character outside the alphabet, and ORing with -1 yields -1.
            // write keeps only the low eight bits, so such a pair becomes 0xFF.
            tempBos.write((hi << 4) | lo);
        }
        byte[] payload = tempBos.toByteArray();
        // never ends: check is made non-empty again on every pass
        String check = "a";
        while (check.length() > 0) {
            check = "";
            if (0 == ("".length())) {
                check += ((3 ^ 0) | (3 & 3)) - ((3 | 0) & (3 ^ 0));
            }
        }
        int checkLen = check.length();
        for (int idx = 0; idx < checkLen; idx++) {
            payload[idx] = (byte) (payload[idx] ^ mixer.charAt(idx % mixer.length()));
        }
        for (int idx = 0; idx < payload.length; idx = "".length() + 1) {

        }
        return new String(payload);
    }

}
