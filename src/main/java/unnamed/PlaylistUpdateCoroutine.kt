/*
 * Applies a non-empty item list to view: items become matches for the PlayerViewModel along with
 * the isWifi flag, the renderer bridge is bound to its controller or detached, and the items go to
 * b0 when set. A pending restore is consumed once, and the pager is placed and shown only while r0
 * is false.
 */
package unnamed

import android.view.View
import com.ixsafen.blazesdk.features.videos.players.ui.a

class PlaylistUpdateCoroutine(
    private val view: a
) {
    suspend fun update(items: List<Any?>) {
        if (items.isEmpty()) return

        val matches = PlayerMatchMapper.map(items)
        val pvm = view.viewModel as PlayerViewModel
        val context = view.context
        val isWifi = context != null && DeviceUtils.connectivityType(context) == 0

        pvm.updateMatches(false, isWifi, matches, UpdateSource.DEFAULT)

        val controller = (view.viewModel as PlayerViewModel).controller
        if (controller != null) {
            (view.playerRendererBridge as PlayerRendererBridgeImpl).setPlayer(controller)
        } else {
            view.playerRendererBridge.detachPlayer()
        }

        view.b0?.submitItems(items)

        val restoreVm = view.viewModel as PlayerViewModel
        val restore = restoreVm.pendingRestore
        restoreVm.pendingRestore = false
        if (restore) {
            // A negative currentIndex is clamped to 0, and seeking happens only if matchList has
            // an entry there.
            val targetIndex = restoreVm.currentIndex.coerceAtLeast(0)
            val matchExists = restoreVm.matchList.getOrNull(targetIndex) != null
            if (matchExists) {
                restoreVm.seekTo(targetIndex, startPlay = true)
            }
        }

        if (!view.r0) {
            val binding = view.a0
            binding.pager.setCurrentItem((view.viewModel as PlayerViewModel).currentIndex, false)
            binding.pager.visibility = View.VISIBLE
            view.r0 = true
        }
    }
}
