/*
 * Fills the ordinal table once, at class load. Index 1 maps to case 1, index 0 maps to case 2, and
 * all other entries stay 0.
 */
package unnamed;

public abstract class ModeOptionSwitchMap {
    // Ordinal-to-case table used by switches over ModeOption.
    public static final int[] $SwitchMap$unnamed$ModeOption;

    static {
        int[] map = new int[ModeOption.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeOption defaultMode = ModeOption.DEFAULT;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeOption = map;
    }
}
