package unnamed;

/** Where a TimedValue2 takes its time from. */
public interface TimeSource {
}
