/*
 * Measures the time between start and stop for one label using SystemClock.elapsedRealtime. Start
 * times are stored by label in a shared MetricsStore, and finished durations by the metric key's
 * name.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

public final class LatencyTracker implements LatencyHandle, SessionListener {
    public final Callback3 guard;
    public final MetricsStore metrics;
    public final MetricKey key;
    public final String label;

    public LatencyTracker(Callback3 guard, MetricsStore metricsStore, MetricKey metricKey, String label) {
        this.guard = guard;
        this.metrics = metricsStore;
        this.key = metricKey;
        this.label = label;
    }

    @Override // unnamed.LatencyHandle
    public final void stop() {
        // getClass only forces a null check on guard before the clock is read.
        this.guard.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String keyName = this.key.name;
        MetricsStore metricsStore = this.metrics;
        ConcurrentHashMap concurrentHashMap = metricsStore.startTimes;
        String label = this.label;
        Long l = (Long) concurrentHashMap.get(label);
        // A stop with no prior start, or a second stop, finds no start time and records nothing.
        if (l == null) {
            return;
        }
        concurrentHashMap.remove(label);
        // Example: a start at 1000 ms and a stop at 1250 ms store 250 under key.name. A repeated
        // start with the same label overwrites a pending start time.
        metricsStore.durations.put(keyName, Long.valueOf(elapsedRealtime - l.longValue()));
    }

    @Override // unnamed.SessionListener
    public final void start() {
        this.guard.getClass();
        Long elapsedRealtime = Long.valueOf(SystemClock.elapsedRealtime());
        this.metrics.startTimes.put(this.label, elapsedRealtime);
    }
}
