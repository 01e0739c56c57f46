/*
 * Runnable that, under the shared lock, times out a pending ad-loader result unless its future has
 * already finished. It records the elapsed time and a timeout status with the owner's trackers and
 * reports a failed log entry. It then completes the pending result with false.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutTask implements Runnable {
    public final Owner owner;
    public final Object lock;
    public final PendingResult pending;
    public final String adLoaderId;
    public final long startTime;
    public final LogBuilder logBuilder;

    public TimeoutTask(long j, Object obj, String str, PendingResult pending, Owner owner, LogBuilder logBuilder) {
        this.owner = owner;
        this.lock = obj;
        this.pending = pending;
        this.adLoaderId = str;
        this.startTime = j;
        this.logBuilder = logBuilder;
    }

    @Override
    public final void run() {
        boolean z;

        this.owner.getClass();
        Object obj = this.lock;
        PendingResult pending = this.pending;
        String str = this.adLoaderId;
        long j = this.startTime;
        LogBuilder logBuilder = this.logBuilder;
        // The isDone check and the final set happen under the same lock, so a completer that also
        // holds this lock cannot interleave with the timeout.
        synchronized (obj) {
            if (pending.future.isDone()) {
                return;
            }

            AppServices.instance.getClass();
            // Elapsed milliseconds since startTime, cast to int: a start of 1000 and a clock of
            // 3500 give 2500.
            int elapsedRealtime = (int) (SystemClock.elapsedRealtime() - j);

            z = false;
            String status = "Timeout.";

            this.owner.recordStatus(str, elapsedRealtime, status, z);
            this.owner.statusTracker.record(str, "timeout");
            this.owner.eventTracker.track(str, "timeout");

            LogReporter reporter = this.owner.reporter;
            logBuilder.setMessage("Timeout");
            logBuilder.setSuccess(z);
            reporter.report(logBuilder.build());

            // The result is set last, so it completes only after the timeout has been recorded and
            // reported.
            pending.set(Boolean.FALSE);
        }
    }
}
