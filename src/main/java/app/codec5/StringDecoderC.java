package app.codec5;

import java.io.ByteArrayOutputStream;

import text.codec.HexXorCodec;

//多字节加密字符串解码
public class StringDecoderC {
    public static int mask = 855;

    public static String decode(String encoded) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            sb.append(Integer.toHexString(i));
            sb2.append(((int) (Math.random() * 10.0d)) ^ i);
        }
        String hexString = sb.toString();
        String key = sb2.toString();
        while (hexString.length() > 0) {

        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        // Each pair of characters becomes one byte. "1b" gives (1 << 4) | 11 = 27. An odd length
        // throws StringIndexOutOfBoundsException.
        for (int i2 = 0; i2 < encoded.length(); i2 += 2) {
            baos.write((hexString.indexOf(encoded.charAt(i2)) << 4) | hexString.indexOf(encoded.charAt(i2 + 1)));
        }
        byte[] bArr = new byte[baos.toByteArray().length];
        int length = bArr.length;
        int length2 = key.length();
        for (int i3 = 0; i3 < length; i3++) {
            bArr[i3] = (byte) (baos.toByteArray()[i3] ^ ((byte) key.charAt(i3 % length2)));
        }
        return new String(bArr);
    }

    /**
     * The char for index i comes from data[length + i] ^ key. A negative length2 throws
     * NegativeArraySizeException.
     */
    public static String  fromShorts(short[] data, int length, int length2, int key) {
        char[] result = new char[length2];

        for(int i = 0; i < length2; ++i) {
            result[i] = (char)(data[length + i] ^ key);
        }

        return new String(result);
    }

    public static int key() {
        // Follows HexXorCodec.seed, so changing that field changes the key.
        return 0xfffffdd6 ^ HexXorCodec.seed;
    }

    public static int hashOf(Object o) {
        // Fails with NullPointerException on null.
        return o.hashCode();
    }

}
