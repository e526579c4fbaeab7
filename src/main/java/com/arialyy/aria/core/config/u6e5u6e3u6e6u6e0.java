package com.arialyy.aria.core.config;

public class u6e5u6e3u6e6u6e0 {
    public static int _۟ۤ;
}
