package androidx.loader.app;

public class _u6e7u6e1u6e7u6e4 {
    public static int _ۢۢ۟ۢ;
}
