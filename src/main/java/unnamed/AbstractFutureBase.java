/*
 * Completes from an input future under a timeout. When done, afterDone passes the input to
 * propagateCancellation, cancels any timeout task without interrupting it, and drops both
 * references. pendingToString describes the input and any positive remaining delay.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AbstractFutureBase extends FutureBase {
    public InputFuture inputFuture;
    public ScheduledFuture timeoutFuture;

    @Override
    public final void afterDone() {
        propagateCancellation(this.inputFuture);
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        // Clearing both fields makes pendingToString return null from here on and releases the
        // futures.
        this.inputFuture = null;
        this.timeoutFuture = null;
    }

    @Override
    public final String pendingToString() {
        InputFuture inputFuture = this.inputFuture;
        ScheduledFuture scheduledFuture = this.timeoutFuture;
        if (inputFuture != null) {
            String s = inputFuture.toString();
            String h = ExceptionFactory.appendAll(new StringBuilder(s.length() + 14), "inputFuture=[", s, "]");
            if (scheduledFuture == null) {
                return h;
            }
            long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
            // A zero or negative delay means the timer is due or has fired, so only the input part
            // is shown; a delay of 250 appends ", remaining delay=[250 ms]".
            if (delay <= 0) {
                return h;
            }
            return h + ", remaining delay=[" + delay + " ms]";
        }
        return null;
    }
}
