package androidx.viewpager2.adapter;

public class _u6e8u6e5u6e8u6e6 {
    public static int _۟ۥۡۥ۠;
}
