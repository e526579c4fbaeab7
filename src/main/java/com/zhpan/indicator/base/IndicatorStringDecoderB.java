/*
 * Static helpers that rebuild text from stored numbers. decodeShorts XORs a short table with a
 * key. decodeHex reads hex pairs as bytes and XORs them with a random digit string. getKey mixes a
 * constant with ActivityKeys.key, so its result follows that field. No instance state is kept.
 */
package com.zhpan.indicator.base;

import androidx.activity.ActivityKeys;

import java.io.ByteArrayOutputStream;

public class IndicatorStringDecoderB {

  /**
   * Public and mutable, starting at 69; no method here reads it.
   */
  public static int seed = 69;

  /**
   * Example: with ActivityKeys.key at 1 the result is 0x2e3, which is 739.
   */
  public static int getKey() {
    // The key is 0x2e2 XORed with a field of another class.
    return 0x2e2 ^ ActivityKeys.key;
  }

  public static int hashOf(Object arg){
    // A null argument throws NullPointerException.
    return arg.hashCode();
  }

  // XORs each short of the range with the key and returns the characters.
  public static String decodeShorts(short[] data, int offset, int length, int key) {
    // Throws ArrayIndexOutOfBoundsException if offset plus length passes the end of data.
    char[] chars = new char[length];
    // XOR undoes itself, so a table built as c ^ key decodes back to c.
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (data[offset + i] ^ key);
    }
    return new String(chars);
  }

  public static String decodeHex(String arg) {
    // retval collects the hex digits 0-e, keyString random digits.
    String retval = "";
    String keyString = "";
    for(int i=0;i<15;i++){
      retval = retval + Integer.toHexString(i);
      // keyString comes from Math.random, so it differs between calls.
      keyString = keyString + ((int ) (Math.random() * 10) ^ i);
    }
    // retval is never empty here, so this loop never ends.
    while(retval.length() > 0){}
    ByteArrayOutputStream out = new ByteArrayOutputStream(arg.length()/2);
    for(int i=0;i<arg.length();i+=2 ){
      // The high digit is shifted left four bits, so the pair "1e" gives 0x1e, which is 30.
      out.write((retval.indexOf(arg.charAt(i)) << 4) | (retval.indexOf(arg.charAt(i+1))));
    }
    byte[] tmp = out.toByteArray();
    // Walks the bytes from last to first; the key index wraps modulo keyString's length.
    for(int i=tmp.length; i > 0; i--){
      tmp[i - 1] = (byte)(tmp[i - 1] ^ keyString.charAt((i - 1) % (keyString.length())));
    }
    return new String(tmp);
  }
}
