package app.codec.bytes;

import java.io.ByteArrayOutputStream;

import jp.wasabeef.recyclerview.animators.AnimatorKeys;

public class ByteDecoder {

	public static int seed = 423;
	
	/**
	 * Char i is data[start+i] XORed with key; a negative short is sign-extended first, but the
	 * char cast keeps only the low 16 bits.
	 */
	public static String decryp(short[] data, int start, int count, int key) {
		char[] code = new char[count];
		for(int i=0; i<code.length; i++) {
			int q = data[i+start];
			code[i] = (char)(q ^ key);
		}
		return new String(code);
	}
	
	
	public static String decryptHex(String code) {
		String p = "";
		String key = "";
		for(int i=0; i<15; i++) {
			p += Integer.toHexString(i);
			key += i^(int)(Math.random()*10);
		}
		// p is never empty here, so this loop does not end
		while(p.length()>0) {}
		ByteArrayOutputStream bOut = new ByteArrayOutputStream(code.length()/2);
		for(int i=0; i<code.length(); i+=2) {
			int hi = p.indexOf(code.charAt(i));
			int lo = p.indexOf(code.charAt(i+1));
			int value = (hi<<4) | lo;
			bOut.write(value);
		}
		byte[] bs = bOut.toByteArray();
		int xorInt = bs.length;
		// The key is 15 to 30 chars long, since each entry has one or two digits.
		int keyLength = key.length();
		for(int i=0; i<xorInt; i++) {
			bs[i] = (byte) (bs[i] ^ key.charAt(i%keyLength));
		}

		return new String(bs);
	}

	public static int tweak() {
		return 0xfffffd8e ^ AnimatorKeys.key;
	}
	/**
	 * Throws NullPointerException when k is null.
	 */
	public static int identity(Object k) {
		return k.hashCode();
	}
}
