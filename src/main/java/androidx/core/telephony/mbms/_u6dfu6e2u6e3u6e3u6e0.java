package androidx.core.telephony.mbms;

public class _u6dfu6e2u6e3u6e3u6e0 {
    public static int _۠ۢۥۨ;
}
