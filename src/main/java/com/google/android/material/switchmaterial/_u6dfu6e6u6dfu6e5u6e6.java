package com.google.android.material.switchmaterial;

public class _u6dfu6e6u6dfu6e5u6e6 {
    public static int _۟ۥۢۧۨ;
}
