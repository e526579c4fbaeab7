package androidx.lifecycle.process;

public class _u6dfu6dfu6e5u6e6 {
    public static int _ۣۨۦ۟;
}
