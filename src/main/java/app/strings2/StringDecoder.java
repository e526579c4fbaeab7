package app.strings2;

/** @noinspection ALL*/
public class StringDecoder {
    public static int salt = 337;

    /**
     * Each char is the short at start+i XORed with key. A length of 0 returns "", and start+length
     * past the array end throws.
     */
    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            out[i] = (char) (encoded[start + i] ^ key);
        }

        return new String(out);
    }

    // Random String (hex -> byte-array)
    public static String decrypt(String str) {
        int index = 0;
        //generate random key
        String tempa="";
        String key="";
        for(int i=0;i<15;i++){
            tempa = tempa.concat(Integer.toHexString(i));
            // Each piece is 0 to 15, so key holds 15 to 30 digits.
            key = key.concat(String.valueOf(((int)(Math.random()*10)) ^ i));
        }
        //decode the encrypted String with hex-decoding
        byte[] b = new byte[str.length()/2];
        for(int i=0;i<str.length();i+=2){
            // The high digit comes first, so "4a" gives 4<<4 | 10 = 74. An odd-length str throws
            // on the last charAt(i+1).
            b[i/2] = (byte)(tempa.indexOf(str.charAt(i))<<4 |tempa.indexOf(str.charAt(i+1)));
        }
        // never exits: flag is set back to "a" on every pass
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        //get length and key bounds
        int length = flag.length();
        int klength = key.length();
        //XOR
        for(int i=0; i< length ;i++) {
            b[i] ^= key.charAt(i%klength);
        }
        // never exits once b holds two or more bytes
        for (; index < b.length; index = "".length() + 1) {}
        return new String(b);
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int constant() {
        return 0xFFFFFE1C ^ text.decode.beta.StringDecryptorB.CONSTANT;
    }
}
