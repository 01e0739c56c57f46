package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] mapping;

    // Switch table for the three int-backed modes
    static {
        int[] table = new int[IntEnums.values(3).length];
        try {
            // Only slot 0 maps to case 1. Other slots stay 0, the default branch.
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        mapping = table;
    }
}
