/*
 * Runs StartBlock for the fragment through repeatOnLifecycleState with kt5.STARTED.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerFragment

internal class StartPlayerSuspend(
    private val _this: VideosPlayerFragment
) {

    suspend fun run() {
        _this.repeatOnLifecycleState(kt5.STARTED, StartBlock(_this))
    }
}
