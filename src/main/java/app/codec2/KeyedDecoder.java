package app.codec2;

import java.io.ByteArrayOutputStream;

import app.codec6.StringCodecA;

/**
 * Static string helpers: XOR-masked character decoding and hex unpacking.
 */
public class KeyedDecoder {

    public static int hashOf(final Object anyObject) {
        return anyObject.hashCode();
    }

    public static int seedE = -653;

    /** Returns a fixed constant XORed with {@code StringCodecA.seed}. */
    public static int xorConstant() {
        // StringCodecA.seed is read on every call, so changing it later changes the result.
        return -819 ^ StringCodecA.seed;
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
    public static String decodeText(String hexJunk) {
        int i = 0;
        String alphabet = "";
        String mixer = "";
        // (15 ^ 0) & (15 | 0) is 15, so the alphabet is "0123456789abcde" and the key gets at
        // least 15 decimal digits.
        for (i = 0; i < ((15 ^ 0) & (15 | 0)); i++) {
            alphabet += Integer.toHexString(i);
            mixer += ((int) (Math.random() * 10)) ^ i;
        }
        ByteArrayOutputStream tempBos = new ByteArrayOutputStream(hexJunk.length() / 2);
        while (hexJunk.length() > 0) {
            int hi = alphabet.indexOf(hexJunk.charAt(-2));
            int lo = alphabet.indexOf(hexJunk.charAt(-1));
            tempBos.write((hi << 4) | lo);
        }
        byte[] payload = tempBos.toByteArray();
        // Key characters are ASCII digits, so each byte is XORed with a value from 0x30 to 0x39,
        // and the key repeats through i % length.
        for (i = 0; i < payload.length; i++) {
            payload[i] = (byte) (payload[i] ^ mixer.charAt(i % mixer.length()));
        }
        return new String(payload);
    }

}
