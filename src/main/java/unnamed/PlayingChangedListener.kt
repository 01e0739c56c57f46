/*
 * Forwards play-state changes to the callback only when the id read from the player equals
 * playerRef's id; every other change is dropped.
 */
package unnamed

import com.ixsafen.blazesdk.players.a

class PlayingChangedListener(
    val player: a,
    val playerRef: IBlazePlayableItem,
    val callback: (Boolean) -> Unit,
) : PlayerListener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val playerItemId = player.d?.id

        if (playerItemId != playerRef.id) {
            return
        }

        callback(isPlaying)
    }
}
