package unnamed

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState
import com.ixsafen.blazesdk.features.videos.players.ui.a

// Hands every non-null edge state to the player of the currently shown item.
class LiveStreamEdgeCollector(val playerView: a) {
    /**
     * A null state or a missing player returns without effect.
     */
    suspend operator fun invoke(edgeState: BlazeLiveStreamEdgeState?) {
        if (edgeState == null) return
        val player = playerView.b0 ?: return
        // Targets whichever item is current at call time.
        player.k(playerView.a0.e.currentItem, edgeState)
    }
}
