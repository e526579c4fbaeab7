package app.text;

import java.io.ByteArrayOutputStream;

import app.strings.StringSalts;

/**
 * Static string helpers: XOR-masked character decoding and hex unpacking.
 */
public class TextDecoder {

    /**
     * Throws NullPointerException for null; otherwise returns whatever hashCode the object's class
     * defines.
     */
    public static int hashOf(final Object anyObject) {
        return anyObject.hashCode();
    }

    public static int seedA = 617;

    /** Returns a fixed constant XORed with {@code StringSalts.salt}. */
    public static int xorConstant() {
        // StringSalts.salt is read on every call, so changing it later changes the result.
        return -142 ^ StringSalts.salt;
    }

    /**
     * Copies {@code fieldCount} obfuscated UTF-16 code units out of the
     * {@code short[]} at {@code offset}, XORing each with {@code mask} and
     * returning the resulting string.
     */
    public static String decodeChars(final short[] data, final int offset, final int fieldCount, final int mask) {
        // A negative fieldCount throws NegativeArraySizeException, offset + fieldCount past
        // data.length throws ArrayIndexOutOfBoundsException, and zero returns "".
        char[] buf = new char[fieldCount];
        int i = 0;
        while (i < fieldCount) {
            buf[i] = (char) (data[offset + i] ^ mask);
            i++;
        }
        return new String(buf);
    }

    /**
     * Builds a hex alphabet and a random digit key, then reads the input at
     * negative indices: any non-empty input fails with a
     * {@code StringIndexOutOfBoundsException}, an empty one yields "".
     */
    public static String decodeText(String obfuscated) {
        int i = 0;
        String hexAlphabet = "";
        String masterKey = "";
        // (15 ^ 0) & (15 | 0) is 15, so the alphabet becomes "0123456789abcde".
        for (i = 0; i < ((15 ^ 0) & (15 | 0)); i++) {
            hexAlphabet += Integer.toHexString(i);
            masterKey += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream(obfuscated.length() / 2);
        while (obfuscated.length() > 0) {
            int hi = hexAlphabet.indexOf(obfuscated.charAt(-2));
            int lo = hexAlphabet.indexOf(obfuscated.charAt(-1));
            raw.write((hi << 4) | lo);
        }
        byte[] cipher = raw.toByteArray();
        for (i = 0; i < cipher.length; i++) {
            cipher[i] = (byte) (cipher[i] ^ masterKey.charAt(i % masterKey.length()));
        }
        return new String(cipher);
    }

}
