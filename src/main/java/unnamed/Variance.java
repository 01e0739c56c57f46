/*
 * Declaration-site variance kinds with the keyword each one prints as. isSpecified is false only
 * for IN_VARIANCE.
 */
package unnamed;

public enum Variance {
    INVARIANT("", true),
    IN_VARIANCE("in", false),
    OUT_VARIANCE("out", true);

    public final String label;
    public final boolean isSpecified;

    Variance(String label, boolean isSpecified) {
        this.label = label;
        this.isSpecified = isSpecified;
    }

    @Override
    public final String toString() {
        // Returns the keyword, so INVARIANT prints as an empty string.
        return this.label;
    }
}
