package androidx.recyclerview;

public class _u6dfu6dfu6e5u6e7u6e4 {
    public static int _ۣ۟۟ۧ۠;
}
