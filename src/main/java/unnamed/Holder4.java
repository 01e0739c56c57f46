package unnamed;

/**
 * Holds a single SourceRef.
 */
public final class Holder4 {
    /**
     * Set once at construction. The constructor does not check for null.
     */
    public final SourceRef value;

    public Holder4(SourceRef value) {
        this.value = value;
    }
}
