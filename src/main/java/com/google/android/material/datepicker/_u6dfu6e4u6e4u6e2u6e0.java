package com.google.android.material.datepicker;

public class _u6dfu6e4u6e4u6e2u6e0 {
    public static int _ۨ۟۟۠;
}
