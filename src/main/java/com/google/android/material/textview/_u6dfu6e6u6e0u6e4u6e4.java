package com.google.android.material.textview;

public class _u6dfu6e6u6e0u6e4u6e4 {
    public static int _ۣ۠ۨۧ;
}
