/*
 * Watches player events and calls onEnded once the target item counts as finished. Every check
 * first requires the player's current item id to match the target's id.
 */
package unnamed

internal class PlayerStateListener(
    private val player: com.ixsafen.blazesdk.players.a,
    private val target: BlazePlayableItem,
    private val onEnded: () -> Unit
) : PlayerListener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        val currentMediaItem = player.d
        // A playWhenReady change counts only when its reason code is 5.
        if (currentMediaItem?.id == target.id && reason == 5) {
            onEnded.invoke()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        val currentMediaItem = player.d
        if (currentMediaItem?.id == target.id) {
            // State 4 ends the item at once; any state other than 1 or 4 is ignored.
            if (playbackState != 1) {
                if (playbackState == 4) {
                    onEnded.invoke()
                }
                return
            }
            // In state 1 the idle reason comes from the current session's media client, read on
            // the main thread; if the session, client or status is missing, num stays null and
            // nothing fires.
            var num: Int? = null
            val session = player.h?.sessionManager()?.currentSession()
            if (session != null) {
                MatchUiHelpers.checkMainThread("Must be called from the main thread.")
                num = session.mediaClient?.playbackStatus()?.idleReason
            }
            if (num != null && num == 1) {
                onEnded.invoke()
            }
        }
    }
}
