/*
 * Holds one mutable public static int, seed, shared process-wide.
 */
package com.app.music2.activity;

public class ActivityKeys {
    public static int seed;
}
