/*
 * Describes how far a seek may move from a requested position, as microsecond tolerances before
 * and after it, and resolves a request against two candidate positions. Shared constants cover the
 * exact, closest and previous cases, and DEFAULT reuses the exact one. Instances never change
 * after construction, and equals and hashCode compare only the two tolerances.
 */
package unnamed;

public final class DefaultPlaybackMode {
    public static final DefaultPlaybackMode EXACT;
    public static final DefaultPlaybackMode CLOSEST_SYNC;
    public static final DefaultPlaybackMode PREVIOUS_SYNC;
    public static final DefaultPlaybackMode DEFAULT;
    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    static {
        EXACT = new DefaultPlaybackMode(0, 0);
        CLOSEST_SYNC = new DefaultPlaybackMode(9223372036854775807L, 9223372036854775807L);
        PREVIOUS_SYNC = new DefaultPlaybackMode(9223372036854775807L, 0L);
        new DefaultPlaybackMode(0L, 9223372036854775807L);
        DEFAULT = DefaultPlaybackMode.EXACT;
    }

    /**
     * Negative tolerances fail the precondition checks, so every instance describes a window that
     * reaches back and forward from the position.
     */
    public DefaultPlaybackMode(long toleranceBeforeUs, long toleranceAfterUs) {
        Preconditions.checkArgument(toleranceBeforeUs >= 0);
        Preconditions.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    public final long resolveSeekPositionUs(long position, long startPositionUs, long endPositionUs) {
        long toleranceBefore = this.toleranceBeforeUs;
        long toleranceAfter = this.toleranceAfterUs;
        // With both tolerances zero the window is the position itself, so it is returned unchanged
        // and both candidates are ignored.
        if (toleranceBefore == 0 && toleranceAfter == 0) {
            return position;
        }
        String deviceInfo = DeviceMatcher.DEVICE_INFO;
        long difference = position - toleranceBefore;
        long minPosition;
        // Saturate when the subtraction overflows.
        if (((position ^ toleranceBefore) >= 0) | ((difference ^ position) >= 0)) {
            minPosition = difference;
        } else {
            minPosition = Long.MAX_VALUE + (1 ^ difference >>> 63);
        }
        if (minPosition == Long.MIN_VALUE && difference != Long.MIN_VALUE || minPosition == Long.MAX_VALUE && difference != Long.MAX_VALUE) {
            minPosition = Long.MIN_VALUE;
        }
        // The window runs from minPosition to maxPosition inclusive, and a candidate inside it may
        // replace the requested position.
        final long maxPosition = DeviceMatcher.addClamped(position, toleranceAfter);
        int startInRange;
        if (minPosition <= startPositionUs && startPositionUs <= maxPosition) {
            startInRange = 1;
        } else {
            startInRange = 0;
        }
        boolean endInRange;
        if (minPosition <= endPositionUs && endPositionUs <= maxPosition) {
            endInRange = true;
        } else {
            endInRange = false;
        }
        // When both candidates are inside, the nearer one wins and start wins a tie. For example,
        // with a window of [9000, 11000] around 10000, start 9500 and end 10800 are 500 and 800
        // away, so 9500 is returned. When only one is inside, that one is returned. When neither
        // is, minPosition is returned.
        if (startInRange != 0 && endInRange) {
            if (Math.abs(startPositionUs - position) > Math.abs(endPositionUs - position)) {
                return endPositionUs;
            }
        }
        else if (startInRange == 0) {
            if (!endInRange) {
                return minPosition;
            }
            return endPositionUs;
        }
        return startPositionUs;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o != null && DefaultPlaybackMode.class == o.getClass() && this.toleranceBeforeUs == ((DefaultPlaybackMode) o).toleranceBeforeUs && this.toleranceAfterUs == ((DefaultPlaybackMode) o).toleranceAfterUs);
    }

    @Override
    public final int hashCode() {
        // Each tolerance is cut to its low 32 bits before combining, so instances that are equal
        // under equals also hash equal.
        return (int) this.toleranceBeforeUs * 31 + (int) this.toleranceAfterUs;
    }
}
