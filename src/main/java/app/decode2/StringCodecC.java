package app.decode2;

import java.io.ByteArrayOutputStream;

import text.decode.gamma.StringDecryptorD;

public class StringCodecC {
    public static int seed = 141;

    public static int derivedSeed() {
        return 0xfffffcd9 ^ StringDecryptorD.CONSTANT;
    }

    /**
     * Throws NullPointerException for null.
     */
    public static int hash(Object o) {
        return o.hashCode();
    }

    public static String decode(String message) {
        String alphabet = "";
        String keyDigits = "";

        for (int i = 0; i < 15; i++) {
            alphabet = alphabet + Integer.toHexString(i);
            keyDigits = keyDigits + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(message.length() / 2);
        // Reads two characters per byte, so "1a" gives 1 << 4 | 10 = 26. An odd-length message
        // throws on the final i + 1.
        for (int i = 0; i < message.length(); i += 2) {
            int index = alphabet.indexOf(message.charAt(i)) << 4
                    | alphabet.indexOf(message.charAt(i + 1));
            baos.write(index);
        }

        byte[] bytes = baos.toByteArray();
        String trash = "a";
        // Never ends: trash is always reset to "a".
        while (trash.length() > 0) {
            trash = "";
            if (trash.length() == 0) {
                trash = "a";
            }
        }
        int len = trash.length();
        int keyLength = keyDigits.length();

        for (int i = 0; i < len; i++) {
            bytes[i] ^= keyDigits.charAt(i % keyLength);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

    /**
     * Uses the seed argument, not the field. With seed 141 (0x8D), 0x67 becomes 0xEA. offset + len
     * must lie within sequence.
     */
    public static String decodeShorts(short[] sequence, int offset, int len, int seed) {
        char[] arr = new char[len];
        for (int i = 0; i < len; i++) {
            arr[i] = (char) (sequence[offset + i] ^ seed);
        }
        return new String(arr);
    }
}
