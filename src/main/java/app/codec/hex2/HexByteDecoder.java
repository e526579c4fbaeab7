package app.codec.hex2;

import java.io.ByteArrayOutputStream;

import values.ValueHolder;

public class HexByteDecoder {
    public static int seed = 368;

    /**
     * Each short XOR key gives one char, cut to 16 bits; offset plus length past the array end
     * throws.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int key){
        char[] c = new char[length];
        for (int i = 0; i < length; i++) {
            c[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(c);
    }

    public static int getKey() {
        // ValueHolder.seed is read on every call, so a later change to it changes the key.
        return 0x392 ^ ValueHolder.seed;
    }

    public static String decodeHex(String input) {
        // hex digits 0-e only; the key is random on each call
        String alp = "";
        String key = "";
        char c;
        for (int x = 0; x < 15; x++) {
            c = (char) x;
            alp += Integer.toHexString(c);
            // Appends (0 to 9) XOR x in decimal, for example 8 XOR 7 appends "15", so key is 15 to
            // 30 characters.
            key += (int) (10 * Math.random()) ^ c;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two characters form one byte, high nibble first; a character not in alp yields
            // indexOf -1.
            int value = (alp.indexOf(input.charAt(i)) << 4) | alp.indexOf(input.charAt(i + 1));
            out.write(value);
        }
        byte[] byteArray = out.toByteArray();
        String s = "a";
        // s is always set back to "a", so this loop never exits
        do{
            s = "";
            if(0 == 0){
                s = "a";
            }
        }while(s.length() > 0);
        int len = s.length();
        int keyLen = key.length();
        for (int i = 0; i < len; i++) {
            byteArray[i] ^= key.charAt(i % keyLen);
        }
        for (int count = 0; count < byteArray.length; count = "".length() + 1) {
        }
        return new String(byteArray);
    }

    /**
     * A null argument throws NullPointerException.
     */
    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
