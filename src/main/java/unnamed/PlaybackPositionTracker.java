/*
 * Detects when playback stops moving. Each checkPosition call compares the player's media id,
 * window index, period index and position with the last recorded values. A change records the new
 * values with the current time and schedules message 2 on the position handler after
 * minIntervalMs. A reading left unchanged for at least minIntervalMs posts a PositionEvent through
 * the router. A player that is not ready clears any pending reading.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public final class PlaybackPositionTracker {

    /**
     * Together with the last* index and position fields, this is the reading the next call
     * compares against; it is valid only while hasPending is true.
     */
    public Object lastMediaId;
    public final int minIntervalMs;
    public final PlayerHolder playerHolder;
    public boolean hasPending;
    public long pendingSinceMs;
    public int lastWindowIndex;
    public int lastPeriodIndex;
    public long lastPositionMs;

    public PlaybackPositionTracker(PlayerHolder playerHolder, int minIntervalMs) {
        this.playerHolder = playerHolder;
        this.minIntervalMs = minIntervalMs;
    }

    public final void checkPosition() {
        PlayerHolder playerHolder = this.playerHolder;
        PositionHandler positionHandler = (PositionHandler) playerHolder.handler;
        MediaPlayerEngine player = (MediaPlayerEngine) playerHolder.player;
        if (!player.isReady()) {
            // sendState(2) is sent only when a reading was pending, and the next ready call starts
            // over with a fresh reading.
            if (this.hasPending) {
                positionHandler.sendState(2);
            }
            this.hasPending = false;
            return;
        }
        RouteDescriptor timeline = player.getTimeline();
        Object mediaId = null;
        // An empty timeline leaves mediaId null, which also skips the offset adjustment below.
        if (!timeline.isEmpty()) {
            int i = player.getCurrentPeriodIndex();
            mediaId = timeline.getMediaId(i);
        }
        int windowIndex = player.getWindowIndex();
        int periodIndex = player.getPeriodIndex();
        long positionMs = player.getCurrentPositionMs();
        // With a media id and window index -1, the period's offsetUs, converted by
        // Constants.usToMs, is subtracted so the position is relative to that period.
        if (mediaId != null && windowIndex == -1) {
            RoutePeriod period = (RoutePeriod) playerHolder.period;
            long usToMs = Constants.usToMs(timeline.getPeriod(mediaId, period).offsetUs);
            positionMs -= usToMs;
        }
        ((HandlerFactory) playerHolder.handlerFactory).getClass();
        // elapsedRealtime is monotonic, so changes to the wall clock cannot shorten or stretch the
        // interval.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Same position as last time: report once it has not moved for the minimum interval
        if (this.hasPending && Objects.equals(mediaId, this.lastMediaId) && windowIndex == this.lastWindowIndex && periodIndex == this.lastPeriodIndex && positionMs == this.lastPositionMs) {
            long elapsedMs = elapsedRealtime - this.pendingSinceMs;
            int interval = this.minIntervalMs;
            // Example: pending since 10,000 ms, now 10,600 ms and a 500 ms interval give 600 >=
            // 500, so the event is posted. At 10,400 the call returns with nothing done.
            // hasPending stays true, so later calls keep posting while nothing moves.
            if (elapsedMs >= interval) {
                MessageRouter router = (MessageRouter) playerHolder.router;
                PositionEvent positionEvent = new PositionEvent(2, interval);
                Message message = new Message(2, positionEvent, 1003);
                router.target.post(message);
                return;
            }
            return;
        }
        // Any difference, or having no pending reading, restarts the interval from now.
        this.hasPending = true;
        this.pendingSinceMs = elapsedRealtime;
        this.lastMediaId = mediaId;
        this.lastWindowIndex = windowIndex;
        this.lastPeriodIndex = periodIndex;
        this.lastPositionMs = positionMs;
        positionHandler.sendState(2);
        positionHandler.handler.sendEmptyMessageDelayed(2, this.minIntervalMs);
    }
}
