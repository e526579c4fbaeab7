package app.task2;

public class XorDecoderG {
    public static int key;
}
