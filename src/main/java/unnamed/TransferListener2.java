/*
 * Callbacks for a transfer's start, finish and errors; onError must return an ErrorAction, and
 * onProgress does nothing by default.
 */
package unnamed;

import java.io.IOException;

public interface TransferListener2 {
    void onFinished(TimeRange timeRange, long j, long j2, boolean z);

    void onStarted(TimeRange timeRange, long j, long j2);

    default void onProgress(TimeRange range, long bytesRead, long totalBytes, int elapsedRealtimeMs) {
    }

    ErrorAction onError(TimeRange range, long totalBytes, long totalBytesToRead, IOException exception, int bytesToRead);
}
