/*
 * Decodes strings through two unrelated paths. decodeChars XORs part of a short array with a
 * single int key. decodeString turns hex pairs into a byte array and XORs it with a per-call table
 * of random decimal digits before building a String. getKey combines 0xfffffc6d with
 * ConstantsA.CONSTANT, and this class's own CONSTANT is a public mutable int of -97.
 */
package text.decode.gamma;

import java.io.ByteArrayOutputStream;

import app.constants.ConstantsA;

public class StringDecryptorD {
    public static int CONSTANT = -97;

    /**
     * The slice is stringArray[key] through stringArray[key + length - 1], each XORed with xorKey.
     */
    public static String decodeChars(short[] stringArray, int key, int length, int xorKey) {
        char[] aChars = new char[length];

        for (int s = 0; s < length; s++) {
            aChars[s] = (char) (xorKey ^ stringArray[key+s]);
        }

        return new String(aChars);
    }

    /**
     * Delegates to the object's own hashCode, so the result matches any override; null throws
     * NullPointerException.
     */
    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }


    public static String decodeString(String string) {
        int i;
        // fill the tabs on the fly.
        String StringTable = "";
        String keyTable = "";
        int keyTableBlock = 0;
        // Building StringTable this way gives "0123456789abcde", 15 chars, with each char's
        // position equal to its hex value.
        for (i = 0; i < 15; i++) {
            StringTable += Integer.toHexString(i);
            keyTableBlock = (int)(Math.random() * 10);
            keyTable += (keyTableBlock ^ i);
        }
        // Convert to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(string.length() / 2);
        // Pair "3c" gives 3 << 4 | 12 = 60; any char not in StringTable maps to -1.
        for (i = 0; i < string.length(); i += 2) {
            bos.write(StringTable.indexOf(string.charAt(i)) << 4 | StringTable.indexOf(string.charAt(i + 1)));
        }
        byte[] input = bos.toByteArray();
        // the marker is always reset to "a", so this loop does not end
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int j = marker.length();
        int c = keyTable.length();

        for (i = 0; i < j; i++) {
            input[i] = (byte) (input[i] ^ keyTable.charAt(i % c));
        }
        for (i = 0; i < input.length; i = "".length() + 1) {

        }
        return new String(input);
    }


    public static int getKey() {
        // The literal has its sign bit set, so the result is negative whenever ConstantsA.CONSTANT
        // is non-negative.
        return 0xfffffc6d ^ ConstantsA.CONSTANT;
    }

}
