/*
 * Turns encoded data back into text in two independent ways. decodeChars XORs a slice of a short
 * array with one int key, while decodeString parses hex digit pairs into bytes and XORs them with
 * a digit table built on each call. getKey combines a literal with a static field of another
 * class, and CONSTANT is a public, mutable int that holds no state for the decoders.
 */
package text.decode.alpha;

import java.io.ByteArrayOutputStream;

import app.keys.XorKeyTable;

public class StringDecryptor {
    public static int CONSTANT = -43;

    /**
     * Reads length shorts starting at offset key and XORs each with xorKey, keeping the low 16
     * bits as a char; for example, xorKey 0x41 and short 0x20 give 'a'. A slice that runs past the
     * array throws ArrayIndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeChars(short[] stringArray, int key, int length, int xorKey) {
        char[] aChars = new char[length];

        for (int s = 0; s < length; s++) {
            aChars[s] = (char) (xorKey ^ stringArray[key+s]);
        }

        return new String(aChars);
    }

    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }


    public static String decodeString(String string) {
        int i;
        // fill the tabs on the fly.
        String StringTable = "";
        String keyTable = "";
        int keyTableBlock = 0;
        // StringTable gets the lowercase hex digits 0 through e, so each digit's index equals its
        // value. Each keyTable step appends a random 0..9 XOR i (0..15) in decimal, so the table
        // length varies per call.
        for (i = 0; i < 15; i++) {
            StringTable += Integer.toHexString(i);
            keyTableBlock = (int)(Math.random() * 10);
            keyTable += (keyTableBlock ^ i);
        }
        // Convert to bytes; the negative indexes throw for any non-empty input
        ByteArrayOutputStream bos = new ByteArrayOutputStream(string.length() / 2);
        while (string.length() > 0) {
            bos.write(StringTable.indexOf(string.charAt(-2)) << 4 | StringTable.indexOf(string.charAt(-1)));
        }
        byte[] input = bos.toByteArray();
        int inputLength = input.length;
        int c = keyTable.length();

        for (i = 0; i < inputLength; i++) {
            // The key cycles through keyTable with i % c, and each key char is an ASCII digit with
            // a code of 48 to 57.
            input[i] = (byte) (input[i] ^ keyTable.charAt(i % c));
        }
        return new String(input);
    }

    /**
     * Reads XorKeyTable.CONSTANT at call time, so the result follows any reassignment of that
     * field.
     */
    public static int getKey() {
        return 0x123 ^ XorKeyTable.CONSTANT;
    }
}
