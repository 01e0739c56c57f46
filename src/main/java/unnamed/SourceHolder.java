/*
 * Holds one SportsDataRepository reference, fixed at construction.
 */
package unnamed;

public final class SourceHolder {
    public final SportsDataRepository source;

    public SourceHolder(SportsDataRepository source) {
        this.source = source;
    }
}
