package com.bumptech.glide.util;

public class _u6dfu6e5u6dfu6e1u6e5 {
    public static int _۟۟ۤۥۦ;
}
