/*
 * Builds a table, indexed by PrimitiveKind ordinal, that turns each of the eight primitive kinds
 * into a case number from 1 to 8. Each slot is filled in its own try block, so if one constant
 * throws NoSuchFieldError, only that slot stays 0 and class initialisation still completes.
 */
package unnamed;

public abstract class DayTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$PrimitiveKind;

    // Maps PrimitiveKind ordinals to switch case indices.
    static {
        // The array is sized to the full constant count so every ordinal is a valid index; an
        // ordinal that no statement fills keeps the default 0, meaning no case.
        int[] ordinals = new int[PrimitiveKind.values().length];
        try {
            ordinals[PrimitiveKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PrimitiveKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The shared field is set only once every slot has been tried, so readers never see a
        // half-filled table.
        $SwitchMap$unnamed$PrimitiveKind = ordinals;
    }
}
