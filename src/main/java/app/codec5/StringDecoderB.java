/*
 * Static helpers in the same scheme as the other string decoders: decode builds a hex digit table
 * and a random decimal key, packs character pairs into bytes and XORs each with the key,
 * fromShorts XORs shorts with an int key, and key combines a constant with StringDecoderD.factor.
 */
package app.codec5;

import java.io.ByteArrayOutputStream;

import app.media.StringDecoderD;

//多字节加密字符串解码
public class StringDecoderB {
    public static int offset = 664;

    public static String decode(String encoded) {
        StringBuilder hexDigits = new StringBuilder();
        StringBuilder keyDigits = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            hexDigits.append(Integer.toHexString(i));
            // Each entry is a digit 0 to 9 XORed with i and written in decimal, adding one or two
            // characters; 3 ^ 12 = 15 adds "15".
            keyDigits.append(((int) (Math.random() * 10.0d)) ^ i);
        }
        String hexString = hexDigits.toString();
        String key = keyDigits.toString();
        while (hexString.length() > 0) {

        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            baos.write((hexString.indexOf(encoded.charAt(i)) << 4) | hexString.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = new byte[baos.toByteArray().length];
        int length = bytes.length;
        int keyLength = key.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (baos.toByteArray()[i] ^ ((byte) key.charAt(i % keyLength)));
        }
        return new String(bytes);
    }

    /**
     * XORs count shorts from index offset with key, and throws if offset + count exceeds
     * data.length.
     */
    public static String fromShorts(short[] data, int offset, int count, int key) {
        char[] result = new char[count];

        for(int i = 0; i < count; ++i) {
            result[i] = (char)(data[offset + i] ^ key);
        }

        return new String(result);
    }

    public static int key() {
        // Equals ~(factor ^ 0xa5), because the constant's upper bits are all set; with factor at
        // its initial 525 that is ~680 = -681.
        return 0xffffff5a ^ StringDecoderD.factor;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }
}
