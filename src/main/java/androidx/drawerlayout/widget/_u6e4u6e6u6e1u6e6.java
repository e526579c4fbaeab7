package androidx.drawerlayout.widget;

public class _u6e4u6e6u6e1u6e6 {
    public static int _ۣ۟ۡۤۡ;
}
