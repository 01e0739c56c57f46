/*
 * Base class whose label defaults to the text "null"; toString returns label(), so subclasses
 * change both by overriding label.
 */
package unnamed;

public abstract class NullableLabel extends ConstantsHolder {
    public static final NullableLabelCompanion Companion;

    static {
        Companion = new NullableLabelCompanion();
    }

    public String label() {
        return "null";
    }

    @Override
    public String toString() {
        return label();
    }
}
