package androidx.core.view.animation;

public class _u6e3u6e1u6dfu6e6 {
    public static int _۠۠ۧ۠;
}
