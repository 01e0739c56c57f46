/*
 * LabelBase whose text is its int value passed to String.format with a pattern picked by kind.
 */
package unnamed;

public final class IntLabel extends LabelBase {
    public final byte kind;
    public final int value;

    public IntLabel(int value, byte kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final String toString() {
        // Kinds other than 0 and 1 take the default branch, and the value is boxed before
        // formatting.
        switch (this.kind) {
            case 0:
                return String.format("", Integer.valueOf(this.value));
            case 1:
                return String.format("", Integer.valueOf(this.value));
            default:
                return String.format("", Integer.valueOf(this.value));
        }
    }
}
