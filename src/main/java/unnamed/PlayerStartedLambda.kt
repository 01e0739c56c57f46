/*
 * Passes STARTED and a new PlayerStateCollector for the view to the view's runWhileInState.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.PlayerView

class PlayerStartedLambda(private val playerView: PlayerView) {
    suspend operator fun invoke() {
        val state = PlayerState.STARTED
        playerView.runWhileInState(state, PlayerStateCollector(playerView, null))
    }
}
