/*
 * Waits one second, then flushes the seek tracker; cancellation during the delay skips the flush.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedActionCoroutine(private val action: SeekTracker) {
    suspend operator fun invoke() {
        delay(1000L)
        action.flush()
    }
}
