/*
 * Gives the same helper set as its package siblings, here tied to MbmsKeys.key: a short-array XOR
 * to text, a hash lookup, hex pairs turned into XORed bytes, and an int derived from a key. No
 * state passes between the methods, so they can run in any order.
 */
package app.decode;

import androidx.core.telephony.mbms.MbmsKeys;

import java.io.ByteArrayOutputStream;

public class HexKeyDecoder {
    public static int seed = 845 + -160;

    public static String toCharString(short[] arr, int offset, int length, int xor) {
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (arr[offset + i] ^ xor);
        }
        return new String(c);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * The table becomes "0123456789abcde". Each key piece is i XOR a random digit from 0 to 9,
     * written in decimal, so the key differs on every call.
     */
    public static String decodeHexXor(String input) {
        String hex = "";
        String key = "";

        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }

        // spins forever while the hex table is non-empty
        while (hex.length() > 0) {}

        ByteArrayOutputStream buf = new ByteArrayOutputStream(input.length() / 2);

        // Each pair becomes one byte; for example "4a" gives 4 << 4 | 10 = 74. Input of odd length
        // throws at charAt(i + 1).
        for (int i = 0; i < input.length(); i += 2) {
            int c = hex.indexOf(input.charAt(i)) << 4 | hex.indexOf(input.charAt(i + 1));
            buf.write(c);
        }

        byte[] out = buf.toByteArray();

        int blen = out.length;
        int klen = key.length();
        for (int i = 0; i < blen; i++) {
            out[i] ^= key.charAt(i % klen);
        }

        String result = new String(out);
        return result;
    }

    public static int constantValue() {
        return MbmsKeys.key ^ 0xfffffe5b;
    }
}
