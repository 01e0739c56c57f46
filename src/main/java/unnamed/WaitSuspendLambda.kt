/*
 * Runs as a suspend function over a CoroutineScope and waits on a WaitController. The bounded form
 * wraps a fresh zero-variant instance in runWithTimeout.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

// Variant 0 parks the caller until the owner resumes it; any other variant bounds that wait to five seconds.
class WaitSuspendLambda(
    private val owner: WaitController,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0.toByte() -> {
                // beforeWait runs before the caller suspends.
                owner.beforeWait()
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(owner.lock) {
                        // The state and the continuation are set together under owner.lock, so
                        // code holding that lock sees both.
                        owner.state = 20
                        owner.pendingContinuation = continuation
                    }
                    // Registered after the continuation is stored, so cancellation is handled by a
                    // WaitCancellationHandler bound to this owner.
                    continuation.invokeOnCancellation(WaitCancellationHandler(owner, 7.toByte()))
                }
            }
            else -> {
                runWithTimeout(5000L, WaitSuspendLambda(owner, 0.toByte()))
            }
        }
    }
}
