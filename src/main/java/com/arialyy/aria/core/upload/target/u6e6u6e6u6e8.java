package com.arialyy.aria.core.upload.target;

public class u6e6u6e6u6e8 {
    public static int _ۣ۟ۤۨ;
}
