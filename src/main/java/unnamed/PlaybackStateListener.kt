/*
 * Forwards player state changes to a callback, but only while the given item is the manager's
 * active player. Each accepted change cancels any pending buffering job stored on the manager. As
 * a result, a later state replaces a buffering report that has not yet been delivered.
 */
package unnamed

import com.ixsafen.blazesdk.players.BlazeVideoManager
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class PlaybackStateListener(
    private val manager: BlazeVideoManager,
    private val player: BlazePlayableItem,
    private val stateCallback: (PlaybackState) -> Unit
) : PlayerListener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        try {
            with(manager) {
                if (isPlayerActive(player)) {
                    // find returns the first enum entry with a matching value; codes with no entry
                    // give null and are dropped.
                    PlaybackState.values().find { it.value == playbackState }?.let {
                        val callback = stateCallback
                        bufferingTimeoutJob?.cancel(null)
                        bufferingTimeoutJob = null
                        // Buffering is reported from a background job, other states right away
                        if (it == PlaybackState.STATE_BUFFERING) {
                            // The job is kept so that the next state change can cancel this
                            // delivery.
                            bufferingTimeoutJob = BlazeSDK.dispatchOnIO {
                                callback(it)
                            }
                        } else {
                            callback(it)
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any throwable is passed to the global catcher with null as its second argument, not
            // rethrown.
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }
}
