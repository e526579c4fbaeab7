package com.google.android.material.transition;

public class u6e5u6e5u6e3u6e4 {
    public static int ۥۡۥۥ;
}
