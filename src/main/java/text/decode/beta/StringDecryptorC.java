/*
 * Restores text from XOR-encoded input with two unrelated decoders that share no fields.
 * decodeChars works on a slice of a short array with a caller-supplied key. decodeString turns hex
 * pairs into bytes and XORs them against a per-call random digit table. getKey derives an int from
 * a literal and StringDecryptorF's public CONSTANT.
 */
package text.decode.beta;

import java.io.ByteArrayOutputStream;

import text.decode.delta.StringDecryptorF;

public class StringDecryptorC {
    public static int CONSTANT = -960;

    /**
     * Output length equals length, and char s comes from stringArray[key + s] XOR xorKey,
     * truncated to 16 bits.
     */
    public static String decodeChars(short[] stringArray, int key, int length, int xorKey) {
        char[] aChars = new char[length];

        for (int s = 0; s < length; s++) {
            aChars[s] = (char) (xorKey ^ stringArray[key+s]);
        }

        return new String(aChars);
    }

    public static int hashCodeOf(Object object) {
        return object.hashCode();
    }


    public static String decodeString(String string) {
        int i;
        // fill the tabs on the fly.
        String StringTable = "";
        String keyTable = "";
        int keyTableBlock = 0;
        // Every pass adds one or two decimal digits to keyTable, because keyTableBlock ^ i is
        // between 0 and 15, so c is between 15 and 30.
        for (i = 0; i < 15; i++) {
            StringTable += Integer.toHexString(i);
            keyTableBlock = (int)(Math.random() * 10);
            keyTable += (keyTableBlock ^ i);
        }
        // the table is never empty, so this loop does not end
        while (StringTable.length() > 0) {}

        // Convert to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(string.length() / 2);
        for (i = 0; i < string.length(); i += 2) {
            // bos.write keeps only the low 8 bits of the combined nibbles.
            bos.write(StringTable.indexOf(string.charAt(i)) << 4 | StringTable.indexOf(string.charAt(i + 1)));
        }
        byte[] input = bos.toByteArray();
        int inputLength = input.length;
        int c = keyTable.length();

        for (i = 0; i < inputLength; i++) {
            // Byte and key char are XORed, and the cast keeps the low 8 bits.
            input[i] = (byte) (input[i] ^ keyTable.charAt(i % c));
        }
        return new String(input);
    }

    public static int getKey() {
        // With StringDecryptorF.CONSTANT at its initial 53 (0x35), the result is 0x376 ^ 0x35 =
        // 0x343 = 835. Because that field is public and mutable, the result follows whatever value
        // it holds at the time of the call.
        return 0x376 ^ StringDecryptorF.CONSTANT;
    }
}
