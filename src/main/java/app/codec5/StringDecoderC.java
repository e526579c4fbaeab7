/*
 * Decodes the way StringDecoderB does and differs only in the constant and field that key
 * combines: hex-character pairs become bytes XORed with a repeating digit key, and fromShorts XORs
 * shorts with an int key.
 */
package app.codec5;

import java.io.ByteArrayOutputStream;

import text.codec.HexXorCodec;

//多字节加密字符串解码
public class StringDecoderC {
    public static int mask = 855;

    public static String decode(String encoded) {
        StringBuilder hexDigits = new StringBuilder();
        StringBuilder keyDigits = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            keyDigits.append(((int) (Math.random() * 10.0d)) ^ i);
        }
        String hexString = hexDigits.toString();
        String key = keyDigits.toString();
        while (hexString.length() > 0) {

        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            // Pairs are read high nibble first, so "3a" gives (3 << 4) | 10 = 58; an odd-length
            // input throws at charAt(i + 1).
            baos.write((hexString.indexOf(encoded.charAt(i)) << 4) | hexString.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = new byte[baos.toByteArray().length];
        int length = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (baos.toByteArray()[i] ^ ((byte) key.charAt(i % keyLength)));
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    /**
     * The char for index i comes from data[offset + i] ^ key. A negative count throws
     * NegativeArraySizeException.
     */
    public static String  fromShorts(short[] data, int offset, int count, int key) {
        char[] result = new char[count];

        for(int i = 0; i < count; ++i) {
            result[i] = (char)(data[offset + i] ^ key);
        }

        return new String(result);
    }

    public static int key() {
        // Equals ~(HexXorCodec.seed ^ 0x229), since the constant's upper bits are all set.
        return 0xfffffdd6 ^ HexXorCodec.seed;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

}
