/*
 * Posts events unless closed: each post creates a fresh consumer source and wraps the event in a
 * timed sample that gets the next sequential id and the current elapsed-realtime clock.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class EventPoster {
    /**
     * Volatile, so a close from another thread stops later posts; a post already past the check
     * still dispatches.
     */
    public volatile boolean closed;
    public final EventSourceProvider provider;
    public final Handler handler;

    public EventPoster(EventSourceProvider provider, Handler handler) {
        this.provider = provider;
        this.handler = handler;
    }

    public final void post(EventTag tag, final DataSpec event) {
        if (closed) {
            return;
        }
        ConsumerSource s = provider.createSource(null);
        ConsumerTarget t = new ConsumerTarget(new TimedSample(ConsumerTarget.nextId.getAndIncrement(), event, SystemClock.elapsedRealtime()));
        s.dispatch(t, (byte) 6, tag, true);
    }
}
