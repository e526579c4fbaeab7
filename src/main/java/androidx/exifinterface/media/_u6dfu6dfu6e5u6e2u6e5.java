package androidx.exifinterface.media;

public class _u6dfu6dfu6e5u6e2u6e5 {
    public static int _ۤۦ;
}
