/*
 * Holds a time source with start and end times, plus a mutable timestamp that starts at zero.
 */
package unnamed;

public final class TimedValue2 {
    public final TimeSource source;
    public final long startTime;
    public final long endTime;
    public long timestamp;

    public TimedValue2(TimeSource source, long startTime, long endTime) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
