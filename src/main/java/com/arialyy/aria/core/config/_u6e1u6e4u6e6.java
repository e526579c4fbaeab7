package com.arialyy.aria.core.config;

public class _u6e1u6e4u6e6 {
    public static int _ۣ۟۠ۨۥ;
}
