/*
 * Relays player state to a listener. As an EventNotifier it wraps an event set and passes it with
 * the player to onEvents. As an Action, eventType picks the callback: 0 and 1 report a media item
 * transition with reason codes 3 and 1, 3 reports available commands, and 2 or any other value
 * reports metadata. Player values are read when the callback runs.
 */
package unnamed;

public final class PlayerEventForwarder implements Action, EventNotifier {
    public final byte eventType;
    public final ExoPlayerImpl2 player;

    public PlayerEventForwarder(ExoPlayerImpl2 player, byte eventType) {
        this.eventType = eventType;
        this.player = player;
    }

    @Override // unnamed.EventNotifier
    public void notifyEvents(Object obj, EventSet eventSet) {
        PlayerListener listener = (PlayerListener) obj;
        PlayerEvents playerEvents = new PlayerEvents(eventSet);
        listener.onEvents(this.player, playerEvents);
    }

    @Override // unnamed.Action
    public void invoke(Object obj) {
        byte b = this.eventType;
        ExoPlayerImpl2 exoPlayerImpl2 = this.player;
        PlayerListener playerListener = (PlayerListener) obj;
        switch (b) {
            case 0:
                playerListener.onMediaItemTransition(exoPlayerImpl2.getCurrentMediaItem(), 3);
                return;
            case 1:
                playerListener.onMediaItemTransition(exoPlayerImpl2.getCurrentMediaItem(), 1);
                return;
            case 2:
                playerListener.onMediaMetadataChanged(exoPlayerImpl2.mediaMetadata);
                return;
            case 3:
                playerListener.onAvailableCommandsChanged(exoPlayerImpl2.availableCommands);
                return;
            default:
                playerListener.onMediaMetadataChanged(exoPlayerImpl2.mediaMetadata);
                return;
        }
    }
}
