/*
 * Holds key, a static int that stays 0 until assigned; CheckboxStringDecoder.getKey XORs it into
 * its result.
 */
package com.arialyy.aria.core.upload.target;

public class TargetKeys {
    public static int key;
}
