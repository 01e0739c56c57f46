/*
 * Passes the STARTED player state and a new PlayerStartedCollector for the same view to the view's
 * b.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.a

private class PlayerLifecycleCollector2(
    private val playerView: a,
) {
    suspend fun collect() {
        playerView.b(
            PlayerState.STARTED,
            PlayerStartedCollector(playerView, null),
        )
    }
}
