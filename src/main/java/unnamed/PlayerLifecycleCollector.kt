/*
 * Feeds the player's view-model state flow, bound to its lifecycle, into a PlayerStateCollector,
 * suspending the caller while it collects.
 */
package unnamed

class PlayerLifecycleCollector(private val `player`: com.ixsafen.blazesdk.features.videos.players.ui.a) {
    suspend operator fun invoke() {
        val collector = PlayerStateCollector(player)
        (this.player.viewModel as PlayerViewModel).stateFlow
            .boundToLifecycle(this.player.lifecycleOwner.`lifecycle`)
            .collect(collector)
    }
}
