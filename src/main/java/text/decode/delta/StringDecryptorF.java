/*
 * Decodes text in two ways: decodeChars XORs a range of shorts with one int, and decodeString
 * converts hex pairs to bytes and XORs them with a random digit table rebuilt on each call. getKey
 * mixes a negative literal with ByteXorCodec.seed. Its CONSTANT of 53 is read by
 * StringDecryptorC.getKey, so changing it changes that method's result.
 */
package text.decode.delta;

import java.io.ByteArrayOutputStream;

import app.codec.xor.ByteXorCodec;

public class StringDecryptorF {
    public static int CONSTANT=53;

    /**
     * Reads stringArray from index key for length entries; a length of zero yields an empty
     * string.
     */
    public static String decodeChars(short[] stringArray, int key, int length, int xorKey) {
        char[] aChars = new char[length];

        for (int s = 0; s < length; s++) {
            aChars[s] = (char) (xorKey ^ stringArray[key+s]);
        }

        return new String(aChars);
    }

    public static int getKey() {
        // 0xfffffc06 is a negative int, so the XOR keeps the sign bit set unless seed also has it
        // set.
        return 0xfffffc06 ^ ByteXorCodec.seed;
    }

    public static String decodeString(String string) {
        int i;
        // fill the tabs on the fly.
        String StringTable = "";
        String keyTable = "";
        int keyTableBlock = 0;
        // Table order matters, because indexOf relies on digit v sitting at index v.
        for (i = 0; i < 15; i++) {
            StringTable += Integer.toHexString(i);
            keyTableBlock = (int)(Math.random() * 10);
            keyTable += (keyTableBlock ^ i);
        }
        // Convert to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(string.length() / 2);
        for (i = 0; i < string.length(); i += 2) {
            // Two input chars form one byte, so bos starts sized at half the input length.
            bos.write(StringTable.indexOf(string.charAt(i)) << 4 | StringTable.indexOf(string.charAt(i + 1)));
        }
        byte[] input = bos.toByteArray();
        int j = input.length;
        int c = keyTable.length();

        for (i = 0; i < j; i++) {
            // Each key char is a digit '0'..'9', so only the low bits of each byte change.
            input[i] = (byte) (input[i] ^ keyTable.charAt(i % c));
        }
        for (i = 0; i < input.length; i = "".length() + 1) {

        }
        return new String(input);
    }

    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }

}
