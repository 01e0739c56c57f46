/*
 * Holds one PlayerView, inflated from one of two layouts chosen by the RenderViewType ordinal, and
 * attaches at most one controller's player to it at a time. Errors from attaching or releasing go
 * to the global throwable catcher instead of reaching the caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.ixsafen.blazesdk.shared.BlazeSDK

class PlayerViewHolder2(inflater: LayoutInflater, type: RenderViewType) : PlayerDetacher {
    private var currentPlayer: PlayerController? = null

    /**
     * Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException during construction.
     */
    val playerView: PlayerView = when (type.ordinal) {
        0 -> {
            val rootView: View = inflater.inflate(2131558441, null, false)
                ?: throw NullPointerException("rootView")
            rootView as PlayerView
        }
        1 -> {
            val rootView: View = inflater.inflate(2131558442, null, false)
                ?: throw NullPointerException("rootView")
            rootView as PlayerView
        }
        else -> throw NoWhenBranchMatchedException()
    }

    fun setPlayer(player: PlayerController) {
        try {
            // Passing the same controller again does nothing. Otherwise the view is cleared first,
            // so the previous player is detached before the new one is set.
            if (currentPlayer == player) return
            currentPlayer = player

            playerView.setPlayer(null)
            playerView.setPlayer(player.getPlayer())
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    override fun release(withControllerRelease: Boolean) {
        try {
            // Only a call with withControllerRelease set releases the ExoPlayer. Otherwise the
            // player is just detached and the controller reference is dropped.
            if (withControllerRelease) {
                val player: ExoPlayer? = currentPlayer?.getPlayer()
                player?.release()
            }

            currentPlayer = null
            playerView.setPlayer(null)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
