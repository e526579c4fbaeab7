/*
 * Provides XOR-based text decoding in two forms. decodeChars XORs a short-array slice with an int
 * key. decodeString maps hex pairs to bytes, XORs them with a random digit table made fresh on
 * each call, and builds a String with the platform charset. getKey mixes 0xfffffe51 with
 * StringDecoderA.seed. CONSTANT is a public mutable int of -880 that the methods here never read.
 */
package text.decode.gamma;

import java.io.ByteArrayOutputStream;

import app.codec5.StringDecoderA;

public class StringDecryptorE {
    public static int CONSTANT = -880;

    /**
     * Allocates exactly length chars, so a negative length throws NegativeArraySizeException
     * before any read.
     */
    public static String decodeChars(short[] stringArray, int key, int length, int xorKey) {
        char[] aChars = new char[length];

        for (int s = 0; s < length; s++) {
            aChars[s] = (char) (xorKey ^ stringArray[key+s]);
        }

        return new String(aChars);
    }

    public static int getKey() {
        // StringDecoderA.seed is read on each call, so a change to it changes the key.
        return 0xfffffe51 ^ StringDecoderA.seed;
    }

    public static String decodeString(String string) {
        int i;
        // fill the tabs on the fly.
        String StringTable = "";
        String keyTable = "";
        int keyTableBlock = 0;
        // keyTable uses a fresh Math.random() draw for each i, so two calls almost never share a
        // table.
        for (i = 0; i < 15; i++) {
            StringTable += Integer.toHexString(i);
            keyTableBlock = (int)(Math.random() * 10);
            keyTable += (keyTableBlock ^ i);
        }
        // Convert to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(string.length() / 2);
        // i advances by 2, so char pair (i, i + 1) yields byte i / 2.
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

    /**
     * Null throws NullPointerException; otherwise the result equals object.hashCode().
     */
    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }

}
