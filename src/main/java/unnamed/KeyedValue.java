/*
 * Pairs a name with an int index; the static keys are the base-36 strings of 0 and 1, which are
 * "0" and "1".
 */
package unnamed;

public final class KeyedValue {

    public static final String KEY_ZERO;
    public static final String KEY_ONE;

    public final String name;
    public final int index;

    public KeyedValue(String name, int index) {
        this.name = name;
        this.index = index;
    }

    static {
        String audioConstant = AudioConstants.NAME;
        KEY_ZERO = Integer.toString(0, 36);
        KEY_ONE = Integer.toString(1, 36);
    }

}
