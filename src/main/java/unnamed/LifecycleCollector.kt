/*
 * Feeds videoState, bounded by the view's lifecycle, to a PlayerStateCollector. collectLatest
 * cancels unfinished handling when newer state arrives.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.VideoPlayerView
import kotlinx.coroutines.flow.collectLatest

internal suspend fun VideoPlayerView.collectLifecycleUntilDestroyed() {
    val sharedFlow = (viewModel as PlayerViewModel).videoState
    LifecycleFlows.untilDestroyed(sharedFlow, lifecycleOwner.lifecycle)
        .collectLatest(PlayerStateCollector(this, null))
}
