/*
 * Receives long counts keyed by an int code, and tagged events carrying a start time and a
 * category.
 */
package unnamed;

public interface LongEventSink {
    void recordCount(int code, long value);

    void recordEvent(String tag, long startTime, int category);
}
