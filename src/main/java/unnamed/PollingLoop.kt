/*
 * Repeats runFetchLoop while the scope is active, waiting between rounds with backoff, and stops
 * once enabledState turns false, the video list is empty or the page is below STARTED.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun VideosPoller.runPollingLoop(scope: CoroutineScope, enabled: Boolean) {
    if (!enabled) return
    while (true) {
        if (!scope.isActive) return
        // Back off exponentially with the failure count, capped at one minute.
        val delayMs = if (failureCount == 0) timeoutMs
            else minOf(timeoutMs * (1L shl failureCount.coerceAtMost(3)), 60_000L)
        // A non-null result means a false value arrived within delayMs. For example, timeoutMs
        // 5000 with failureCount 5 caps the shift at 3 and waits 40000 ms.
        if (withTimeoutOrNull(delayMs) { enabledState.first { !it } } != null) return
        if (videosState.value.isEmpty() || currentPage.value < LifecycleState.STARTED) return
        runFetchLoop()
    }
}
