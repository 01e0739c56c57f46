/*
 * Holds process-wide static state: an atomic counter starting at zero and a volatile last
 * timestamp.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class TimestampCounter {
    public static final AtomicLong counter = new AtomicLong(0);
    public static volatile long lastTimestamp;
}
