/*
 * Offers static decoding helpers beside a TaskKeys-based constant. toCharString XORs a short-array
 * slice into text. decodeHexXor maps hex character pairs to bytes and XORs them against a random
 * digit string before building a String. hashOf returns an object's hash code. None of the methods
 * depends on another or on shared state.
 */
package indexed;

import java.io.ByteArrayOutputStream;

import app.task2.TaskKeys;

public class IndexedStringDecoder {
    public static int seed = -663 + -240;

    /**
     * Each output char is the low 16 bits of buf[s + i] ^ key. s and l must keep the slice within
     * buf.
     */
    public static String toCharString(short[] buf, int s, int l, int key) {
        char[] data = new char[l];

        for(int i = 0; i < l; i++) {
            data[i] = (char) (buf[s + i] ^ key);
        }

        return new String(data);
    }

    public static int constantValue() {
        // XORing the result with 0x25e again gives back TaskKeys.key.
        return TaskKeys.key ^ 0x25e;
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static String decodeHexXor(String input) {
        String hex = "";
        String key = "";

        // Key pieces are numbers from 0 to 15 printed in decimal, so the key is 15 to 30
        // characters long.
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }

        ByteArrayOutputStream buf = new ByteArrayOutputStream(input.length() / 2);

        // throws for any non-empty input
        while (input.length() > 0) {
            int c = hex.indexOf(input.charAt(-2)) << 4 | hex.indexOf(input.charAt(-1));
            buf.write(c);
        }

        byte[] out = buf.toByteArray();

        int blen = out.length;
        int klen = key.length();
        for (int i = 0; i < blen; i++) {
            out[i] ^= key.charAt(i % klen);
        }

        // The platform default charset maps the XORed bytes to text.
        String result = new String(out);
        return result;
    }
}
