/*
 * Decodes strings: decodeChars XORs a range of shorts with a key, while decode parses pairs of
 * characters into bytes using the digit table 0 to e and builds a salt from random digits for
 * XORing. mask combines a constant with an imported seed, SEED is a public mutable field, and
 * hashOf returns an object's hash code.
 */
package app.strings.epsilon2;

import java.io.ByteArrayOutputStream;

import app.codec9.StringDecoder;

public class EtaStringDecoder {
    /**
     * arr[start + i] must exist for each i below count, or the access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short arr[], int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }
    public static String decode(String str) {
        int start = "".length();
        String hexDigits = "";
        String salt = "";
        for (int i = start; i < 0xf; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Entries are random digits XORed with i and written in decimal, so i = 12 with digit
            // 3 appends 15.
            salt = new StringBuffer().append(salt).append(((int) (Math.random() * 0xa)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = start; i < str.length(); i += 2) {
            // An empty input gives an empty byte array, since the loop body never runs.
            baos.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        // the marker is always reset to "a", so this never ends
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int markerLength = marker.length();
        int saltLength = salt.length();
        for (int i = start; i < markerLength; i += 1) {
            bytes[i] = (byte) (bytes[i] ^ salt.charAt(i % saltLength));
        }
        for (int i = start; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int SEED = -141;
    public static int mask() {
        // XORing the result with the constant again yields StringDecoder.seed.
        return 0xfffffd4c ^ StringDecoder.seed;
    }

    public static int hashOf(Object o) {
        // Calls hashCode directly, so null throws NullPointerException.
        return o.hashCode();

    }

}
