package unnamed;

// Switch lookup table for FlexibilityMode values.
public abstract class FlexibilityModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FlexibilityMode;

    static {
        // The array is sized to the enum's value count. Each entry is guarded by NoSuchFieldError
        // so that a missing constant leaves its slot 0.
        int[] switchMap = new int[FlexibilityMode.values().length];
        try {
            FlexibilityMode mode = FlexibilityMode.FORCE_FLEXIBILITY;
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FlexibilityMode mode = FlexibilityMode.FORCE_FLEXIBILITY;
            switchMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FlexibilityMode = switchMap;
    }
}
