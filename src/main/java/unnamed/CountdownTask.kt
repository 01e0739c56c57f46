/*
 * Runs forever as a coroutine body that keeps two countdown clocks in step with wall time and
 * picks the colours shown for them. It sets the first clock from the vote's end timestamp and the
 * second from its start timestamp, records whether each still had time left, then takes one second
 * off both on every tick. Each tick shows the alert colour on both displays when the current
 * phase's clock is short, otherwise the normal pair. It calls onFinished when either clock's
 * running state no longer matches the one recorded at start.
 */
package unnamed

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownTask(
    private val firstTimer: Clock,
    private val settings: VoteInfo,
    private val secondTimer: Clock,
    private val firstActive: ry6<Boolean>,
    private val secondActive: ry6<Boolean>,
    private val visibleFirst: ry6<AppColors>,
    private val notifier: ColorPalette,
    private val visibleSecond: ry6<AppColors>,
    private val onFinished: () -> Unit,
) : suspend (CoroutineScope) -> Nothing {

    // Ticks once a second, updating both countdowns and their colours.
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // Remaining time is the target timestamp minus now, so a timestamp already past gives a
        // negative start value.
        val initialMillis = parseIsoTimestamp(settings.endDate) - Date().time
        firstTimer.remainingMillis = initialMillis

        val secondInitialMillis = parseIsoTimestamp(settings.startDate) - Date().time
        secondTimer.remainingMillis = secondInitialMillis

        // These flags are set once here and never updated in the loop, so every later tick
        // compares against the state at start.
        firstActive.value = firstTimer.remainingMillis > 0L
        secondActive.value = secondTimer.remainingMillis > 0L
        delay(1000L)

        while (true) {
            val decrement = 1000L
            firstTimer.remainingMillis -= decrement
            secondTimer.remainingMillis -= decrement

            // Phase 1 checks the second (start) clock and phase 0 the first (end) clock; any other
            // phase always falls through to the normal colours.
            if (settings.getPhase() == 1 && isShortDuration(secondTimer.remainingMillis)) {
                assignColor(notifier.alertColor, visibleFirst)
                assignColor(notifier.alertColor, visibleSecond)
            } else if (settings.getPhase() == 0 && isShortDuration(firstTimer.remainingMillis)) {
                assignColor(notifier.alertColor, visibleFirst)
                assignColor(notifier.alertColor, visibleSecond)
            } else {
                assignColor(notifier.firstColor, visibleFirst)
                assignColor(notifier.secondColor, visibleSecond)
            }

            // Example: an end two seconds away is running at start, then reads zero after two
            // ticks, so the first check differs and onFinished runs.
            if (firstActive.value != (firstTimer.remainingMillis > 0L) || secondActive.value != (secondTimer.remainingMillis > 0L)) {
                onFinished()
            }

            kotlinx.coroutines.delay(1000L)
        }
    }
}
