package android.support.v4.app;

public class _u6e0u6e3u6e0 {
    public static int _ۧۧ۟ۤ;
}
