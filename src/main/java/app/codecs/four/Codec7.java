package app.codecs.four;

public class Codec7 {
    public static int seed;
    public static int MASK;
}
