package app.bytes2;

/** @noinspection ALL*/
public class ConstantHolder {
    public static int salt = 888;

    public static String decodeShorts(short[] encoded, int start, int length, int key) {
        char[] out = new char[length];

        for (int i = 0; i < length; i++) {
            // XOR with the same key restores the input, so encoding and decoding are the same
            // step.
            out[i] = (char) (encoded[start + i] ^ key);
        }

        return new String(out);
    }

    public static int hashOf(Object o) {
        // A null argument throws NullPointerException.
        return o.hashCode();
    }

    public static int constant() {
        // KeyHolder.key is read on every call, so the result follows later changes to it.
        return 0x360 ^ app.keys.KeyHolder.key;
    }

    // Random String (hex -> byte-array)
    public static String decrypt(String s) {
        int index = 0;
        //generate random key
        String tempa="";
        String key="";
        for(int i=0;i<15;i++){
            tempa = tempa.concat(Integer.toHexString(i));
            // Each piece is 0 to 15, written as one or two digits.
            key = key.concat(String.valueOf(((int)(Math.random()*10)) ^ i));
        }
        //decode the encrypted String with hex-decoding
        byte[] b = new byte[s.length()/2];
        for(int i=0;i<s.length();i+=2){
            b[i/2] = (byte)(tempa.indexOf(s.charAt(i))<<4 |tempa.indexOf(s.charAt(i+1)));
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
