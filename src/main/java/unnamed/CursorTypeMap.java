/*
 * Holds a table that turns CursorType constants into case numbers for switch statements. Each slot
 * write sits in its own try, so a NoSuchFieldError leaves that slot at 0 instead of failing class
 * initialisation.
 */
package unnamed;

public abstract class CursorTypeMap {
    public static final int[] $SwitchMap$unnamed$CursorType;

    // Maps CursorType ordinals to switch case numbers.
    static {
        int[] map = new int[CursorType.values().length];
        try {
            CursorType type = CursorType.Cursor;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CursorType type = CursorType.Cursor;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CursorType type = CursorType.Cursor;
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$CursorType = map;
    }
}
