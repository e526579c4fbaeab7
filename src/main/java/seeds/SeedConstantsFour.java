package seeds;

public class SeedConstantsFour {
    public static int key;
}
