package androidx.core.provider;

public class _u6dfu6dfu6e6u6e8u6e1 {
    public static int _ۣ۠ۨۧ;
}
