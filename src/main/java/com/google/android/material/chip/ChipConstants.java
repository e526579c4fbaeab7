/*
 * Holds OFFSET, a public static int that stays 0 until assigned.
 */
package com.google.android.material.chip;

public class ChipConstants {
    public static int OFFSET;
}
