package seed;

public class SeedHolder {
    public static int OFFSET;
}
