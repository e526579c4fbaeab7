/*
 * Decodes strings in two ways. decodeShorts XORs a slice of a short array with one key to get
 * chars. decrypt builds a hex alphabet and a random digit key, turns hex pairs into bytes and XORs
 * those bytes with the key.
 */
package app.codec8;

import java.io.ByteArrayOutputStream;

/** @noinspection ALL*/
public class ByteXorCodec {
    public static int offset = -40;

    /**
     * Reads encoded[start] through encoded[start+length-1]. Each char is the low 16 bits of
     * value^key, so 0x48 with key 0x20 gives 0x68.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[start + i] ^ key);
        }

        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    // Random String (hex -> byte-array)
    public static String decrypt(String s) {
        //generate random key
        String tempa="";
        String key="";
        for(int i=0;i<15;i++){
            tempa = tempa.concat(Integer.toHexString(i));
            // Each pass appends a random digit 0-9 XORed with i, written in decimal. For example,
            // 9^10 appends "3", so the key has at least 15 chars.
            key = key.concat(String.valueOf(((int)(Math.random()*10)) ^ i));
        }
        // reads before the start of s, so any non-empty input throws
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length()/2);
        while(s.length() > 0){
            stream.write(tempa.indexOf(s.charAt(-2))<<4 |tempa.indexOf(s.charAt(-1)));
        }
        byte[] b = stream.toByteArray();
        //get length and key bounds
        int blength = b.length;
        int klength = key.length();
        //XOR
        for(int i=0; i< blength ;i++) {
            // The index wraps at the key length, so the key repeats along b.
            b[i] ^= key.charAt(i%klength);
        }
        return new String(b);
    }

    public static int constant() {
        return 0x01C2 ^ app.codec.CodecKeys.key;
    }
}
