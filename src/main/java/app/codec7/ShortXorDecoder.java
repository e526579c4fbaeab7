package app.codec7;

import com.google.android.material.transition.TransitionKeys;

import java.io.ByteArrayOutputStream;

/**
 * Every method here is static, and seed is a public mutable static that any class can change.
 */
public class ShortXorDecoder {

    public static int seed = -884;

    public static String decodeHex(String s) {
        // hex digits 0-e only; the key is random on each call
        String alp = "";
        String key = "";
        char c;
        for (int x = 0; x < 15; x++) {
            c = (char) x;
            alp += Integer.toHexString(c);
            // Each step appends (0 to 9) XOR x as decimal text, so one step can add two
            // characters: 9 XOR 6 appends "15".
            key += (int) (10 * Math.random()) ^ c;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            // Two input characters make one byte, high nibble first, so an odd-length input throws
            // on charAt(i + 1).
            int value = (alp.indexOf(s.charAt(i)) << 4) | alp.indexOf(s.charAt(i + 1));
            out.write(value);
        }
        byte[] byteArray = out.toByteArray();
        int len = byteArray.length;
        int keyLen = key.length();
        // index -1 is out of range, so any non-empty result throws here
        while (len > 0) {
            byteArray[-1] ^= key.charAt(-1 % keyLen);
        }
        // spins forever once the result has two or more bytes
        for (int count = 0; count < byteArray.length; count = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * Each short is XORed with key and cast to char, keeping the low 16 bits; offset plus length
     * past the array end throws.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int key){
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(c);
    }


    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * The imported field is read on every call, so the key follows its current value.
     */
    public static int getKey() {
        return 0x4f ^ TransitionKeys.key;
    }



}
