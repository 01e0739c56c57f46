/*
 * Mutable record of one sample's timing, source and data; update() overwrites fields and reports
 * whether any of them changed.
 */
package unnamed;

public final class TimedSample {
    public long timestamp;
    public Object data;
    public Object source;
    public long duration;
    public Object target;
    public long position;
    public long lastKey;

    public TimedSample(long timestamp, SampleSpec spec, long duration) {
        this.timestamp = timestamp;
        this.source = spec;
        // Reads spec.uri, so a null spec throws NullPointerException.
        this.target = spec.uri;
        this.duration = duration;
        this.data = Defaults.EMPTY;
    }

    public void applyIfNewer(Disposable disposable, long processedWindow, long effectiveBandwidth, float[] currentBandwidthFraction, long mediaTimeUs) {
        long timeDiffUs = mediaTimeUs - disposable.stamp;
        // The unset check is separate because subtracting Long.MIN_VALUE overflows: with a stamp
        // of MIN_VALUE and mediaTimeUs 0, the difference wraps to MIN_VALUE, which is not above 0.
        boolean lastReportedTimeUsIsUnset = disposable.stamp == Long.MIN_VALUE;
        // Only a strictly later time applies: with stamp 100, mediaTimeUs 100 is skipped, while
        // 150 applies and stores 150.
        if (timeDiffUs > 0 || lastReportedTimeUsIsUnset) {
            disposable.stamp = mediaTimeUs;
            disposable.apply(disposable.source, disposable.target, processedWindow, effectiveBandwidth, currentBandwidthFraction);
        }
    }

    public boolean update(long stamp, long len, float[] data, int start, int size) {
        boolean changed = false;

        if (!IntOffset.sameValue(len, this.duration)) {
            this.duration = len;
            changed = true;
        }

        if (!IntOffset.sameValue(stamp, this.position)) {
            this.position = stamp;
            changed = true;
        }

        // Any non-null array counts as a change, even the one already stored.
        if (data != null) {
            this.data = data;
            changed = true;
        }

        // Both ints packed into one long so a single comparison detects a change.
        long currentCombinedVal = ((long) start << 32) | ((long) size & 0xFFFFFFFFL);
        // The mask stops a negative size from sign-extending over start; start 2 and size 3 give
        // 0x0000000200000003.
        if (currentCombinedVal != this.lastKey) {
            this.lastKey = currentCombinedVal;
            changed = true;
        }

        return changed;
    }

    public TimedSample() {}
}
