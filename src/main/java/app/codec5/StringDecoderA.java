/*
 * Static helpers that build strings from encoded data: decode maps hex characters to nibbles
 * through a generated digit table and XORs the bytes with a repeating key of decimal digits,
 * fromShorts XORs shorts with an int key, and key mixes a constant with ConfigKeysB.key.
 */
package app.codec5;

import com.arialyy.aria.core.config.ConfigKeysB;

import java.io.ByteArrayOutputStream;

//多字节加密字符串解码
public class StringDecoderA {
    public static int seed = 762;

    public static String decode(String encoded) {
        StringBuilder hexDigits = new StringBuilder();
        StringBuilder keyDigits = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            // Integer.toHexString gives lowercase digits, so a character's index in hexString
            // equals its hex value, e.g. 'c' sits at index 12.
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(((int) (Math.random() * 10.0d)) ^ i);
        }
        String hexString = hexDigits.toString();
        String key = keyDigits.toString();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        while (encoded.length() > 0) {
            baos.write((hexString.indexOf(encoded.charAt(-2)) << 4) | hexString.indexOf(encoded.charAt(-1)));
        }
        byte[] bytes = new byte[baos.toByteArray().length];
        int length = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            // Key characters are ASCII digits, so the (byte) cast flips each byte by a value from
            // 0x30 to 0x39.
            bytes[i] = (byte) (baos.toByteArray()[i] ^ ((byte) key.charAt(i % keyLength)));
        }
        return new String(bytes);
    }

    /**
     * Reads count shorts starting at index offset and XORs each with key into a char. For
     * example, 0x44 with key 5 gives 'A'.
     */
    public static String  fromShorts(short[] data, int offset, int count, int key) {
        char[] result = new char[count];

        for(int i = 0; i < count; ++i) {
            result[i] = (char)(data[offset + i] ^ key);
        }

        return new String(result);
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    public static int key() {
        return 0x2ee ^ ConfigKeysB.key;
    }
}
