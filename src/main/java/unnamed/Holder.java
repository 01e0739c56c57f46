/*
 * Keeps a single Source passed to the constructor in a final field.
 */
package unnamed;

public final class Holder {
    public final Source source;

    public Holder(Source source) {
        this.source = source;
    }
}
