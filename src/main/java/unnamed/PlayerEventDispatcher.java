/*
 * One small command object that delivers an int value to a listener. The byte kind chooses which
 * listener type and which method receive it. A single class covers five cases: one metrics update
 * and three player callbacks, with any other kind falling back to the repeat-mode callback.
 */
package unnamed;

public final class PlayerEventDispatcher implements ListenerEvent
{
    public final byte kind;
    public final int value;
    
    /**
     * Uses kind 0 and keeps only value. The owner and both position arguments are ignored.
     */
    public PlayerEventDispatcher(final AnalyticsEventTime owner, final int value, final PlaybackPosition listenerSet, final PlaybackPosition eventListener) {
        this.kind = 0;
        this.value = value;
    }
    
    public PlayerEventDispatcher(final int value, final byte kind) {
        this.kind = kind;
        this.value = value;
    }
    
    @Override
    public final void invoke(final Object o) {
        final byte kind = this.kind;
        final int value = this.value;
        switch (kind) {
            case 0: {
                final MetricsListener metricsListener = (MetricsListener)o;
                // Value 1 also sets seeking to true. For example, value 1 sets seeking and stores
                // 1 as the reason, while value 2 only stores the reason. This branch never clears
                // seeking.
                if (value == 1) {
                    metricsListener.seeking = true;
                }
                metricsListener.discontinuityReason = value;
                return;
            }
            case 1:
                ((PlayerListener)o).onRepeatModeChanged(value);
                return;
            case 2:
                ((PlayerListener)o).onAudioSessionIdChanged(value);
                return;
            case 3:
                ((PlayerListener)o).onPlaybackStateChanged(value);
                return;
            // Any kind other than 0 to 3 is treated like kind 1.
            default:
                ((PlayerListener)o).onRepeatModeChanged(value);
                return;
        }
    }
}
