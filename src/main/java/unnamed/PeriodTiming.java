/*
 * Timing record for one period that keeps a timeline list, stored through ImmutableList.copyOf,
 * along with a start time and a duration. The end time is derived from these. For example, a start
 * of 1000000 and a duration of 500000 give 1500000, and if either input is unset the end is unset
 * too.
 */
package unnamed;

import java.util.List;

public final class PeriodTiming {
    public final ImmutableList timeline;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public PeriodTiming(long startTimeUs, long durationUs, List list) {
        this.timeline = ImmutableList.copyOf(list);
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        // -9223372036854775807L marks an unset time.
        this.endTimeUs = (startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L) ? -9223372036854775807L : startTimeUs + durationUs;
    }
}
