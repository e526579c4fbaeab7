package app.bytes;

import java.io.ByteArrayOutputStream;

import app.keys.KeySalts;

/**
 * Static string helpers: XOR-masked character decoding and hex unpacking.
 */
public class PayloadDecoder {

    public static int hashOf(final Object anyObject) {
        return anyObject.hashCode();
    }

    public static int seedC = 382;

    /** Returns a fixed constant XORed with {@code KeySalts.salt}. */
    public static int xorConstant() {
        // KeySalts.salt is read on every call, so changing it later changes the result.
        return 917 ^ KeySalts.salt;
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
    public static String decodeText(String hexJunk) {
        String alphabet = "";
        String mixer = "";
        // Runs 15 times, giving the alphabet "0123456789abcde" and at least 15 key digits. An
        // entry like 9 ^ 10 = 3 adds one character, while 7 ^ 8 = 15 adds two.
        for (int idx = 0; idx < ((15 ^ 0) & (15 | 0)); idx++) {
            alphabet = alphabet + Integer.toHexString(idx);
            mixer = mixer + ((int) (Math.random() * 10) ^ idx);
        }
        ByteArrayOutputStream tempBos = new ByteArrayOutputStream(hexJunk.length() / 2);
        // The step is "".length() >> 0 | 2, which is 0 | 2 = 2, so one pair is read per pass.
        for (int i = 0; i < hexJunk.length(); i += "".length() >> ((0 ^ 0) & (0 | 0)) | ((2 ^ 0) & (2 | 0))) {
            int hi = alphabet.indexOf(hexJunk.charAt(i));
            // + binds before << and |, so the index is ((i + 1) << 0) | 0, which is i + 1.
            // Odd-length input throws StringIndexOutOfBoundsException.
            int lo = alphabet.indexOf(hexJunk.charAt(i + ((0 ^ 1) & (0 | 1)) << ((0 ^ 0) & (0 | 0)) | ((0 ^ 0) & (0 | 0))));
            tempBos.write((hi << 4) | lo);
        }
        byte[] payload = tempBos.toByteArray();
        // never ends: check is made non-empty again on every pass
        String check = "a";
        // The left side is (1 >> 1) = 0, so the first test is length > 0, and the second clause is
        // 0 == 0.
        while (check.length() > ((3 ^ 2) & (3 | 2)) >> ((2 ^ 3) & (3 | 2)) && (0 & (1 << "".length())) == ((0 ^ 0) & (0 | 0))) {
            check = "";
            if ("".length() == 0) {
                check = "" + ((3 ^ 0) | (3 & 3)) + "" + ((3 | 0) & (3 ^ 0)) + "";
            }
        }
        int checkLen = check.length();
        for (int idx = 0; idx < checkLen; idx++) {
            payload[idx] = (byte) (payload[idx] ^ mixer.charAt(idx % mixer.length()));
        }
        for (int oi = 0; oi < payload.length; oi = "".length() + 1) {

        }
        // new String(byte[]) decodes with the platform default charset.
        return new String(payload);
    }

}
