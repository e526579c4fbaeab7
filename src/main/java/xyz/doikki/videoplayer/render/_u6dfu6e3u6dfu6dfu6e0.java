package xyz.doikki.videoplayer.render;

public class _u6dfu6e3u6dfu6dfu6e0 {
    public static int _۟ۡۧ;
}
