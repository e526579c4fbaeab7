/*
 * Rebuilds strings from encoded input in two ways: decodeChars XORs a slice of short codes with a
 * key, while decode reads character pairs as hex nibbles and XORs the bytes with a salt made of
 * random digits. The other members expose a masked constant, a seed and a hash code.
 */
package app.strings.alpha2;

import androidx.loader.app.LoaderKeys;

import java.io.ByteArrayOutputStream;

public class AlphaStringDecoder {
    /**
     * Each char is arr[start + i] ^ key cut to 16 bits, e.g. 0x0041 ^ 1 gives 0x0040; start +
     * count must stay within arr.
     */
    public static String decodeChars(short arr[], int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }
    public static int mask() {
        return 0x1B4 ^ LoaderKeys.key;
    }
    public static int SEED = 420;

    public static int hashOf(Object o) {
        return o.hashCode();

    }
    public static String decode(String src) {
        String checks = "";
        String xors = "";
        // Builds the digit table 0 to e (fifteen characters, no f) and a salt of random 0..9 XORed
        // with i, where 5 ^ 10 = 15 adds two characters.
        for (int i = 0; i < 15; i++) {
            checks = new StringBuffer().append(checks).append(Integer.toHexString(i)).toString();
            xors = new StringBuffer().append(xors).append(((int) (Math.random() * 10)) ^ i).toString();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(src.length() / 2);
        for (int i = 0; i < src.length(); i += 2) {
            // "4a" gives 4 << 4 | 10 = 74; an odd-length input makes charAt(i + 1) throw.
            baos.write((checks.indexOf(src.charAt(i)) << 4) | checks.indexOf(src.charAt(i + 1)));
        }
        byte out[] = baos.toByteArray();
        int extent = out.length;
        int xl = xors.length();
        for (int i = 0; i < extent; i++) {
            out[i] ^= xors.charAt(i % xl);
        }
        // never ends once out holds two or more bytes
        for (int i = 0; i < out.length; i = "".length() + 1) {
        }
        return new String(out);
    }
}
