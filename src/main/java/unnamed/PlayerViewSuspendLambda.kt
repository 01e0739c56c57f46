/*
 * Collects the view model's snapshot flow through a PlayerViewCollector bound to the receiver.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.a

suspend fun a.collectPlayerView() {
    viewModel.viewSnapshotFlow.collectWithSuspend(PlayerViewCollector(this, null))
}
