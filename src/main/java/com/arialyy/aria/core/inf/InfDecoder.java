/*
 * Static string-decoding helpers with no shared state: a short-array slice is XORed with one key
 * into chars, and a hex string is turned into bytes that are XORed with a freshly built key pool.
 */
package com.arialyy.aria.core.inf;

import com.google.android.material.transition.TransitionConstants;

import java.io.ByteArrayOutputStream;

public class InfDecoder {
    public static int OFFSET = -569;

    public static int getOffset() {
        // Depends on TransitionConstants.OFFSET, XORed with a fixed mask.
        return 0x140 ^ TransitionConstants.OFFSET;
    }

    public static String decodeShorts(short[] content, int offset, int len,
                                       int xor) {
        char[] val = new char[len];
        // An offset plus len past the array end throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < len; ++i) {
            val[i] = (char) (content[offset + i] ^ xor);
        }
        return new String(val);
    }

    // Hex-decodes the input and XORs the bytes with a randomly generated key.
    public static String decodeString(final String content) {
        int pos = 0;
        String hexDigits = "";
        String xorKeyPool = "";
        // Builds the digit table from Integer.toHexString of 0 to 14, which is lowercase, and
        // appends the decimal text of a random 0 to 9 value XORed with i to the key pool.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            xorKeyPool = xorKeyPool + ((int) (Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(content.length() / 2);
        for (int i = 0; i < content.length(); i += 2) {
            int b = (hexDigits.indexOf(content.charAt(i)) << 4);
            b |= hexDigits.indexOf(content.charAt(i + 1));
            baos.write(b);
        }
        byte[] raw = baos.toByteArray();
        int poolLen = xorKeyPool.length();
        for (int i = 0, rawLen = raw.length; i < rawLen; i++) {
            // Byte i takes key char i mod the pool length, so the pool repeats over long input.
            raw[i] ^= xorKeyPool.charAt(i % poolLen);
        }
        for (; pos < raw.length; pos = "".length() + 1) {
        }
        return new String(raw);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
