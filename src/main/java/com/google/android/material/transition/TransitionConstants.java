/*
 * Holds OFFSET, a public static int that stays 0 until assigned.
 */
package com.google.android.material.transition;

public class TransitionConstants {
    public static int OFFSET;
}
