package app.media;

import com.google.android.material.transition.TransitionKeys;

import java.io.ByteArrayOutputStream;

//多字节加密字符串解码
public class StringDecoderG {
    public static int delta = -461;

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
        for (int i3 = 0; i3 < length; i3++) {
            // Byte i is XORed with the key character at i modulo the key length.
            bArr[i3] = (byte) (baos.toByteArray()[i3] ^ ((byte) key.charAt(i3 % length2)));
        }
        // Uses the platform default charset.
        return new String(bArr);
    }

    /**
     * Reads data[length + i] for i below length2, XORed with key. For example, 0x31 ^ 1 gives '0'.
     * It throws if the range passes the array end.
     */
    public static String  fromShorts(short[] data, int length, int length2, int key) {
        char[] result = new char[length2];

        for(int i = 0; i < length2; ++i) {
            result[i] = (char)(data[length + i] ^ key);
        }

        return new String(result);
    }

    public static int hashOf(Object o) {
        // Null throws NullPointerException.
        return o.hashCode();
    }

    public static int key() {
        // Depends on that static field at call time.
        return 0xfffffeac ^ TransitionKeys.key;
    }

}
