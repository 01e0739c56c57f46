/*
 * Passes the STARTED state and a block that collects updates for the same view to the held view's
 * call.
 */
package unnamed

internal class PlayerStartCoroutine2(
    private val playerView: com.ixsafen.blazesdk.features.videos.players.ui.a,
) {
    suspend fun start() {
        playerView.b(PlayerState.STARTED) {
            collectPlayerUpdates(playerView)
        }
    }
}
