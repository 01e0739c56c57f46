/*
 * Builds, once at class load, an int array indexed by FlexibilityMode ordinal that maps NULLABLE
 * to 1 and NOT_NULL to 2, with every other ordinal left at 0.
 */
package unnamed;

// Switch lookup table for FlexibilityMode values.
public abstract class FlexibilityModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FlexibilityMode;

    static {
        int[] switchMap = new int[FlexibilityMode.values().length];
        try {
            // A NoSuchFieldError for a constant absent at run time is swallowed, so that slot just
            // stays 0.
            switchMap[FlexibilityMode.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FlexibilityMode.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FlexibilityMode = switchMap;
    }
}
