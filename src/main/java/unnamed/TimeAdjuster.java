/*
 * Interface for mapping a long value to an adjusted long value.
 */
package unnamed;

public interface TimeAdjuster {
    public long adjust(long value);
}
