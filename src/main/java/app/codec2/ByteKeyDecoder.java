package app.codec2;

import java.io.ByteArrayOutputStream;

import app.bytes.BlobDecoder;

/**
 * Static string helpers: XOR-masked character decoding and hex unpacking.
 */
public class ByteKeyDecoder {

    public static int hashOf(final Object anyObject) {
        return anyObject.hashCode();
    }

    public static int seedF = 62;

    /** Returns a fixed constant XORed with {@link BlobDecoder#seedB}. */
    public static int xorConstant() {
        // BlobDecoder.seedB is read at call time. While it holds -943, the result is -484 ^ -943 =
        // 589.
        return -484 ^ BlobDecoder.seedB;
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
     * Builds a hex alphabet and a random digit key, unpacks the input (two hex
     * nibbles per byte) and XORs the bytes with that key; the final loop never
     * ends once more than one byte was decoded.
     */
    public static String decodeText(String hexExpr) {
        String alphabet = "";
        String mixer = "";
        // (15 ^ 0) & (15 | 0) is 15, giving the alphabet "0123456789abcde" and at least 15 key
        // digits.
        for (int idx = 0; idx < ((15 ^ 0) & (15 | 0)); idx++) {
            alphabet = new StringBuffer().append(alphabet).append(Integer.toHexString(idx)).toString();
            mixer = new StringBuffer().append(mixer).append(((int) (Math.random() * 10)) ^ idx).toString();
        }
        ByteArrayOutputStream tempBos = new ByteArrayOutputStream(hexExpr.length() / 2);
        // (2 ^ 0) & (2 | 0) is 2, so one hex pair is consumed per pass.
        for (int i = 0; i < hexExpr.length(); i += (2 ^ 0) & (2 | 0)) {
            int hi = alphabet.indexOf(hexExpr.charAt(i));
            // (0 ^ 1) & (0 | 1) is 1. Odd-length input throws StringIndexOutOfBoundsException
            // here.
            int lo = alphabet.indexOf(hexExpr.charAt(i + ((0 ^ 1) & (0 | 1))));
            tempBos.write((hi << 4) | lo);
        }
        byte[] payload = tempBos.toByteArray();
        for (int oi = 0; oi < payload.length; oi++) {
            // Each byte is XORed with an ASCII digit (0x30 to 0x39), and the key is reused through
            // oi % length.
            payload[oi] = (byte) (payload[oi] ^ mixer.charAt(oi % mixer.length()));
        }
        for (int oi = 0; oi < payload.length; oi = "".length() + 1) {

        }
        return new String(payload);
    }

}
