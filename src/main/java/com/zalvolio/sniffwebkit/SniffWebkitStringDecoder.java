package com.zalvolio.sniffwebkit;

import com.google.android.material.switchmaterial.SwitchKeys;

import java.io.ByteArrayOutputStream;

public class SniffWebkitStringDecoder {
  public static int seed = -451;

  public static int hashOf(Object arg) {
    return arg.hashCode();
  }

  public static int getKey() {
    // The key is 0x2f6 XORed with a field of another class.
    return 0x2f6 ^ SwitchKeys.key;
  }

  // XORs each short of the range with the key and returns the characters.
  public static String decodeShorts(short[] data, int offset, int length, int key) {
    // Throws ArrayIndexOutOfBoundsException if offset plus length passes the end of data.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      chars[i] = (char) (data[offset + i] ^ key);
    }
    return new String(chars);
  }

  public static String decodeHex(String arg) {
    int pos = 0;
    // retval collects the hex digits 0-e, keyString random digits.
    String retval = "";
    String keyString = "";
    for(int i=0;i<15;i++){
      retval = retval + Integer.toHexString(i);
      // Each step appends a random digit XORed with i, which may add two characters, e.g. 9 ^ 6
      // adds "15", so keyString length varies between calls.
      keyString = keyString + ((int ) (Math.random() * 10) ^ i);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream(arg.length()/2);
    for(int i=0;i<arg.length();i+=2 ){
      // Two characters form one byte, e.g. "1e" gives 30; odd length throws.
      out.write((retval.indexOf(arg.charAt(i)) << 4) | (retval.indexOf(arg.charAt(i+1))));
    }
    byte[] tmp = out.toByteArray();
    // marker is always reset to "a", so this loop never ends.
    String marker = "a";
    while(marker.length() > 0){
      marker = "";
      if("".length()==0){
        marker = "a";
      }
    }
    for(int i=marker.length(); i > 0; i--){
      tmp[i - 1] = (byte)(tmp[i - 1] ^ keyString.charAt((i - 1) % (keyString.length() - 1 + 1)));
    }
    for (; pos < tmp.length; pos = "".length() + 1) {}
    return new String(tmp);
  }
}
