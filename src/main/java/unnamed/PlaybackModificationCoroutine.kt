package unnamed

import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationResponse
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Passes [request] to the SDK delegate's playback modification handler.
 *
 * @return the delegate's [BlazePlaybackModificationResponse], or null when no delegate is set.
 */
suspend fun playbackModification(request: BlazePlaybackModificationRequest): BlazePlaybackModificationResponse? {
    BlazeSDK.sdkDelegate?.let {
        // The return leaves the function directly, so the run block executes only when sdkDelegate
        // is null.
        return it.playbackModificationHandler(request)
    } ?: run {
        return null
    }
}
