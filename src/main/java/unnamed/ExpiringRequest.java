/*
 * Pairs a request and its callback with a deadline fixed at construction on the elapsed-realtime
 * clock, which keeps counting through sleep.
 */
package unnamed;

import android.os.SystemClock;

public final class ExpiringRequest {
    public final Callback3 callback;
    public final long expiresAtMillis;
    public final InputFuture request;

    public ExpiringRequest(InputFuture list, long ttlMillis, Callback3 listener) {
        this.request = list;
        this.callback = listener;
        // A null listener throws NullPointerException here and aborts construction.
        listener.getClass();
        this.expiresAtMillis = SystemClock.elapsedRealtime() + ttlMillis;
    }
}
