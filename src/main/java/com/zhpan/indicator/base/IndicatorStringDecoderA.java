/*
 * Static helpers that rebuild text from stored numbers. decodeShorts XORs a short table with a
 * key. decodeHex turns hex pairs into bytes and XORs them back to front with a random digit
 * string. getKey follows SeedConstantsFour.key, so its result changes whenever that field does. No
 * instance state is kept.
 */
package com.zhpan.indicator.base;

import java.io.ByteArrayOutputStream;

import seeds.SeedConstantsFour;

public class IndicatorStringDecoderA {

  /**
   * Public and mutable, starting at -399; no method here reads it.
   */
  public static int seed = -399;

  /**
   * Example: with SeedConstantsFour.key at 1 the result is 0x74, which is 116.
   */
  public static int getKey() {
    // The key is 0x75 XORed with SeedConstantsFour.key.
    return 0x75 ^ SeedConstantsFour.key;
  }

  /**
   * A null argument throws NullPointerException.
   */
  public static int hashOf(Object arg){
    return arg.hashCode();
  }

  // XORs each short of the range with the key and returns the characters.
  public static String decodeShorts(short[] data, int offset, int length, int key) {
    // The char cast keeps only the low 16 bits of each XOR result.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (data[offset + i] ^ key);
    }
    return new String(chars);
  }

  /**
   * Each character's value is its index in retval, so 'f' and any non-hex character count as -1.
   */
  public static String decodeHex(String arg) {
    int pos = 0;
    // retval collects the hex digits 0-e, keyString random digits.
    String retval = "";
    String keyString = "";
    for(int i=0;i<15;i++){
      retval = retval + Integer.toHexString(i);
      keyString = keyString + ((int ) (Math.random() * 10) ^ i);
    }
    // Sized for one byte per pair of input characters.
    ByteArrayOutputStream out = new ByteArrayOutputStream(arg.length()/2);
    for(int i=0;i<arg.length();i+=2 ){
      // Two characters form one byte, e.g. "1e" gives 30; odd length throws.
      out.write((retval.indexOf(arg.charAt(i)) << 4) | (retval.indexOf(arg.charAt(i+1))));
    }
    byte[] tmp = out.toByteArray();
    // Walks the bytes from last to first; the key index wraps modulo keyString's length.
    for(int i=tmp.length; i > 0; i--){
      tmp[i - 1] = (byte)(tmp[i - 1] ^ keyString.charAt((i - 1) % (keyString.length())));
    }
    // Spins forever once tmp holds more than one byte.
    for (; pos < tmp.length; pos = "".length() + 1) {}
    // The bytes become characters through the platform's default charset.
    return new String(tmp);
  }
}
