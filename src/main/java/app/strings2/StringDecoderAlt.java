package app.strings2;

/** @noinspection ALL*/
public class StringDecoderAlt {
    public static int salt = 947;

    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            // The char cast keeps only the low 16 bits of the XOR, so 0x41 ^ 3 gives 0x42, 'B'.
            out[i] = (char) (encoded[start + i] ^ key);
        }

        return new String(out);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int constant() {
        return 0xFFFFFE65 ^ com.zalvolio.sniffwebkit.SniffWebkitStringDecoder.seed;
    }

    // Random String (hex -> byte-array)
    public static String decrypt(String str) {
        int index = 0;
        //generate random key
        String tempa="";
        String key="";
        for(int i=0;i<15;i++){
            // tempa ends as "0123456789abcde", so an 'f' or an uppercase digit is not found and
            // indexOf returns -1.
            tempa = tempa.concat(Integer.toHexString(i));
            // Each piece is 0 to 15, so key runs from 15 to 30 digits and changes on every call.
            key = key.concat(String.valueOf(((int)(Math.random()*10)) ^ i));
        }
        //decode the encrypted String with hex-decoding
        byte[] b = new byte[str.length()/2];
        for(int i=0;i<str.length();i+=2){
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
}
