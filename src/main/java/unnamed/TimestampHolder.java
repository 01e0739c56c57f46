/*
 * An immutable ValueWrapper holding a single long timestamp set at construction.
 */
package unnamed;

public final class TimestampHolder implements ValueWrapper {
    public final long timestampMs;

    public TimestampHolder(long timestampMs) {
        this.timestampMs = timestampMs;
    }
}
