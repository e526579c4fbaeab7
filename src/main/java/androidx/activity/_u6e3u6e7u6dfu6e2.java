package androidx.activity;

public class _u6e3u6e7u6dfu6e2 {
    public static int _ۣۣ۟۟۟;
}
