/*
 * Turns encoded strings back into text in two ways: decode reads hex-style pairs into bytes and
 * XORs each byte with a salt character, while decodeChars XORs a slice of shorts with one key.
 * mask XORs a constant with an imported value, and SEED and hashOf are standalone helpers.
 */
package app.strings.gamma2;

import java.io.ByteArrayOutputStream;

import app.codecs.five.FiveConstants;

public class EpsilonStringDecoder {

    public static String decode(String str) {
        int start = "".length();
        String hexDigits = "";
        String salt = "";
        for (int i = start; i < 0xf; i++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(i)).toString();
            // Salt entries are random 0..9 XORed with i, so the salt text varies from call to
            // call.
            salt = new StringBuffer().append(salt).append(((int) (Math.random() * 0xa)) ^ i).toString();
        }
        // hexDigits is never empty here, so this never ends
        while (hexDigits.length() > 0) {
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(str.length() / 2);
        for (int i = start; i < str.length(); i += 2) {
            // For example, "1c" yields 1 << 4 | 12 = 28.
            baos.write((hexDigits.indexOf(str.charAt(i)) << 4) | hexDigits.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int byteCount = bytes.length;
        int saltLength = salt.length();
        for (int i = start; i < byteCount; i += 1) {
            // Byte i uses salt character i % saltLength, so the salt wraps around for long inputs.
            bytes[i] = (byte) (bytes[i] ^ salt.charAt(i % saltLength));
        }

        return new String(bytes);
    }

    public static int SEED = 770;
    public static int mask() {
        // The imported mask and the constant are combined by XOR.
        return 0xfffffdc3 ^ FiveConstants.MASK;
    }

    public static int hashOf(Object o) {
        return o.hashCode();
    }

    /**
     * Only the low 16 bits of each XOR result are kept by the char cast.
     */
    public static String decodeChars(short arr[], int start, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (arr[start + i] ^ key);
        }
        return new String(chars);
    }

}
