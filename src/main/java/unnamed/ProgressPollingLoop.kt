package unnamed

import com.ixsafen.blazesdk.players.BlazeVideoManager
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// Reports playback position and duration every 10 ms while the item is the active one
class ProgressPollingLoop(
    private val videoManager: BlazeVideoManager,
    private val progressTracker: BlazePlayableItem,
    private val onProgress: (position: Long, duration: Long) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Runs until the calling coroutine is cancelled; delay is where cancellation is observed.
        while (true) {
            // Negative durations are skipped, so onProgress only receives a duration of zero or
            // more.
            if (videoManager.o(progressTracker) && videoManager.a_3.duration >= 0) {
                onProgress(videoManager.a_3.currentPosition, videoManager.a_3.duration)
            }
            delay(10.milliseconds)
        }
    }
}
