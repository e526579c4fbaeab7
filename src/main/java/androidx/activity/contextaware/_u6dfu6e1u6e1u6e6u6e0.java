package androidx.activity.contextaware;

public class _u6dfu6e1u6e1u6e6u6e0 {
    public static int _۟ۧۤۡ۟;
}
