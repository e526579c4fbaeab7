package jp.wasabeef.recyclerview.animators;

public class _u6dfu6e1u6e8u6e6u6e2 {
    public static int _ۡۥ۠ۡ;
}
