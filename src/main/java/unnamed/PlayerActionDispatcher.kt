/*
 * Routes one value to the player view according to kind. Kind 0 copies the view model's current
 * item, sets its origin to PLAYER and passes it to g0. Kind 1 posts null to pendingAction and
 * dispatches ResetAction. Kind 2 shares non-null link text with videoId and link-text parameters.
 * Kind 3 pushes a play-button update and may report the status to j0. Any other kind pushes a mute
 * update.
 */
package unnamed

import com.ixsafen.blazesdk.features.videos.players.ui.a

class PlayerActionDispatcher(val view: a, val kind: Byte) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The cast only checks the type, and the Boolean value itself is not used.
                p1 as Boolean
                val currentItem = (view.viewModel as PlayerViewModel).currentItem
                if (currentItem != null) {
                    val item = currentItem.copy()
                    item.origin = ItemOrigin.PLAYER
                    view.g0?.invoke(item)
                }
            }
            1 -> {
                p1 as Boolean
                val viewModel = view.viewModel as PlayerViewModel
                viewModel.pendingAction.post(null)
                viewModel.dispatch(ResetAction, false)
            }
            2 -> {
                val linkText = p1 as String?
                if (linkText != null) {
                    view.e(ShareAction, false)
                    view.v()
                    val videoId = view.W.N.toString()
                    view.invokeShareChooser(
                        linkText,
                        analyticsParams = mapOf("videoId" to videoId, "link text" to linkText)
                    )
                }
            }
            3 -> {
                val state = p1 as PlayButtonState
                view.p(PlayButtonStateUpdate(view, state, null))
                // j0 is only called when u() returns true and the view model reports the current
                // item.
                if (view.u() && (view.viewModel as PlayerViewModel).isCurrentItem()) {
                    view.j0?.invoke(state.status)
                }
            }
            else -> {
                val muted = p1 as Boolean
                view.p(MuteStateUpdate(view, muted, null))
            }
        }
    }
}
