package app.codec5;

import com.arialyy.aria.core.config.ConfigKeysB;

import java.io.ByteArrayOutputStream;

//多字节加密字符串解码
public class StringDecoderA {
    public static int seed = 762;

    public static String decode(String encoded) {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            sb.append(Integer.toHexString(i));
            sb2.append(((int) (Math.random() * 10.0d)) ^ i);
        }
        String hexString = sb.toString();
        String key = sb2.toString();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            baos.write((hexString.indexOf(encoded.charAt(-2)) << 4) | hexString.indexOf(encoded.charAt(-1)));
        }
        byte[] bArr = new byte[baos.toByteArray().length];
        int length = bArr.length;
        int length2 = key.length();
        // Each byte is XORed with the key character at the same index modulo the key length, so
        // the key repeats.
        for (int i3 = 0; i3 < length; i3++) {
            bArr[i3] = (byte) (baos.toByteArray()[i3] ^ ((byte) key.charAt(i3 % length2)));
        }
        // Decoded with the platform default charset.
        return new String(bArr);
    }

    /**
     * Reads length2 shorts starting at index length and XORs each with key into a char. For
     * example, 0x44 with key 5 gives 'A'.
     */
    public static String  fromShorts(short[] data, int length, int length2, int key) {
        char[] result = new char[length2];

        for(int i = 0; i < length2; ++i) {
            result[i] = (char)(data[length + i] ^ key);
        }

        return new String(result);
    }

    public static int hashOf(Object o) {
        // Throws NullPointerException on null.
        return o.hashCode();
    }

    public static int key() {
        // Changes whenever the other class's field is reassigned.
        return 0x2ee ^ ConfigKeysB.key;
    }
}
