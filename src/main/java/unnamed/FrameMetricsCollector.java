/*
 * Window frame metrics listener. While holder.e is true, it counts each frame's total duration
 * (metric 8, TOTAL_DURATION) in a histogram keyed by whole milliseconds, held as the first
 * SparseIntArray in holder.i_2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

public final class FrameMetricsCollector implements Window.OnFrameMetricsAvailableListener {
    public final k00 metricsHolder;

    public FrameMetricsCollector(k00 metricsHolder) {
        this.metricsHolder = metricsHolder;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCount) {
        k00 holder = this.metricsHolder;
        if (holder.e) {
            SparseIntArray durations = ((SparseIntArray[])holder.i_2)[0];
            long duration = frameMetrics.getMetric(8);
            if (durations != null) {
                // Round nanoseconds to whole milliseconds for the histogram bucket
                int bucket = (int)((500000L + duration) / 1000000L);
                // Example: 2,499,999 ns gives (500,000 + 2,499,999) / 1,000,000 = 2, and 2,500,000
                // ns gives 3. Negative durations are skipped, and dropCount is not counted.
                if (duration >= 0L) {
                    durations.put(bucket, durations.get(bucket) + 1);
                }
            }
        }
    }
}
