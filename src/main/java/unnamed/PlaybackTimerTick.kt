/*
 * Runs an image item's display timer by advancing the shared timerState.elapsedMs in 10 ms steps
 * and offering (elapsed, normalized duration) pairs to the view model's progress holder. It then
 * offers a final full-duration tick and posts NEXT unless auto-advance is blocked. elapsedMs is
 * not reset here, so a second run continues from the stored value.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.delay

class PlaybackTimerTick(
    private val config: PlayableContent.Image,
    private val timerState: DragState,
    private val viewModel: BaseViewModel
) {
    suspend fun run() {
        val initialTick = DurationUtils.normalize(config.durationMs)
        // Because the test is <=, the last tick can pass the duration; with a duration of 25 the
        // ticks are 10, 20 and 30.
        while (timerState.elapsedMs <= config.durationMs) {
            delay(10L)
            val currentTick = timerState.elapsedMs + 10L
            timerState.elapsedMs = currentTick
            val progress = viewModel.progress
            val tick = currentTick to initialTick
            if (progress.policy.shouldAccept(tick)) {
                progress.value = tick
            }
        }
        val progress = viewModel.progress
        // The final pair uses the view model's duration for both halves, not config.durationMs.
        val finalTick = viewModel.getDurationMs() to viewModel.getDurationMs()
        if (progress.policy.shouldAccept(finalTick)) {
            progress.value = finalTick
        }
        val runningDebug = BlazeSDK.application
        // Advance to the next item unless the application reports that auto-advance is blocked
        if (runningDebug == null || !SharedHelpers.isAutoAdvanceBlocked(runningDebug)) {
            viewModel.navigationEvents.post(NavDirection.NEXT)
        }
    }
}
