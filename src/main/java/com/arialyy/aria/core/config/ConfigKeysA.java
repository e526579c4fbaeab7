/*
 * Holds one public static int, key, which stays 0 until some class assigns it.
 */
package com.arialyy.aria.core.config;

public class ConfigKeysA {
    public static int key;
}
