/*
 * When the first frame is rendered, logs two timing events from the request and response times
 * stored in state, then releases state.
 */
package unnamed;

import android.os.SystemClock;

import com.ixsafen.blazesdk.logger.PlayerLogId;
import com.ixsafen.blazesdk.shared.BlazeSDK;

public final class PlaybackStartListener implements PlayerListener {
    public final PlaybackState3 state;

    public PlaybackStartListener(PlaybackState3 state) {
        this.state = state;
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlaybackState3 state = this.state;
        Long startMs;
        try {
            startMs = state.requestedAt;
            // Nothing is logged unless both requestedAt and respondedAt are set.
            if (startMs != null) {
                long requestedAtLong = (long) startMs;
                startMs = state.respondedAt;
                if (startMs != null) {
                    long respondedAtLong = (long) startMs;
                    long now = SystemClock.elapsedRealtime();
                    long sinceRequested = now - requestedAtLong;
                    long sinceResponded = now - respondedAtLong;
                    // With requestedAt 1000, respondedAt 1300 and now 1800, the first event gets
                    // 300, and the second gets 800 since the request and 500 since the response.
                    Analytics.logEvent(PlayerLogId.PLAYBACK_MODIFICATION_HANDLER_RESPONDED,
                            new HandlerResponseEvent(respondedAtLong - requestedAtLong, (byte) 0));
                    Analytics.logEvent(PlayerLogId.PLAYBACK_MODIFICATION_PLAYBACK_STARTED,
                            new PlaybackStartedEvent(sinceRequested, sinceResponded));
                }
            }
        }
        catch (Throwable ex) {
            // Errors go to the SDK's global throwable catcher; if that also throws, state is
            // released before rethrowing, so release runs once on every path.
            try {
                BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(ex, null);
            }
            catch (Throwable handlerError) {
                state.release();
                throw handlerError;
            }
        }

        state.release();
    }
}
