/*
 * Forwards player events to a PlayerUi: Loaded passes its item and flag to onPlayableState, while
 * Started and Paused do nothing.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.PlayerUi

class PlayerStateCollector(
    private val playerView: PlayerUi
) {
    suspend fun collect(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.Loaded -> {
                playerView.onPlayableState(event.item, event.flag)
            }

            is PlayerEvent.Started -> {
            }

            is PlayerEvent.Paused -> {
            }
        }
    }
}
