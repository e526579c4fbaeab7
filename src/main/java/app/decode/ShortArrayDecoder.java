/*
 * Provides standalone string and int helpers bound to ConstantsD.key. toCharString XORs part of a
 * short array into chars. decodeHexXor parses hex pairs into bytes and XORs them with a per-call
 * random digit key. constantValue masks the shared key, and hashOf forwards to hashCode. The
 * methods hold no state.
 */
package app.decode;

import java.io.ByteArrayOutputStream;

import constantsd.ConstantsD;

public class ShortArrayDecoder {
    public static int seed = -203 + -266;

    /**
     * The range i to i + l - 1 must lie inside chars, or an ArrayIndexOutOfBoundsException is
     * thrown. A negative l fails when the array is allocated.
     */
    public static String toCharString(short[] chars, int i, int l, int key) {
        char[] result = new char[l];
        for (int j = 0; j < l; j++) {
            result[j] = (char) (chars[i + j] ^ key);
        }
        return new String(result);
    }

    /**
     * A null tag throws NullPointerException.
     */
    public static int hashOf(Object tag) {
        return tag.hashCode();
    }

    public static String decodeHexXor(String data) {
        String hex = "";
        String key = "";

        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += i ^ ((int) (Math.random() * 10));
        }

        // spins forever while the hex table is non-empty
        while (hex.length() > 0) {}

        ByteArrayOutputStream buffer = new ByteArrayOutputStream(data.length() / 2);

        for (int j = 0; j < data.length(); j += 2)
        {
            int k = hex.indexOf(data.charAt(j)) << 4 | hex.indexOf(data.charAt(j + 1));
            buffer.write(k);
        }

        byte[] input = buffer.toByteArray();
        int length = input.length, keyLength = key.length();

        for (int j = 0; j < length; j++)
        {
            input[j] ^= key.charAt(j % keyLength);
        }

        String result = new String(input);
        return result;
    }

    /**
     * XOR with 0x15c undoes itself, so the result XOR 0x15c gives back ConstantsD.key.
     */
    public static int constantValue() {
        return ConstantsD.key ^ 0x15c;
    }

}
