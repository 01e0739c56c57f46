/*
 * Fetches moments for an inline player and saves them to cache, then signals readiness.
 */
package unnamed

import com.ixsafen.blazesdk.features.moments.inline.BlazeMomentsInlinePlayer
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class MomentsInlinePlayerLoader(
    private val player: BlazeMomentsInlinePlayer
) {
    suspend fun load() {
        // The container id is passed twice; only a MomentsReady result launches MomentsReadyAction
        // on the SDK scope, and any other result ends the call.
        if (MomentsRepositoryImpl.instance.getMomentsAndSaveToCache(
                player.dataSource,
                player.containerId,
                player.containerId,
                shouldOrderByReadStatus = player.shouldOrderByReadStatus
            ) is MomentsReady
        ) {
            ViewUtils.launchOnSdkScope(BlazeSDK, MomentsReadyAction(player, null))
        }
    }
}
