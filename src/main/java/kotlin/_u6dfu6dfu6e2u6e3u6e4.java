package kotlin;

public class _u6dfu6dfu6e2u6e3u6e4 {
    public static int _ۣۣ۟ۤۤ;
}
