package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Slot for at most one cancellable continuation.
 *
 * Each new collection takes ownership of the slot:
 *   1. registers a cancellation callback that notifies the owner
 *   2. atomically publishes the new continuation and cancels the
 *      previously published one, if any
 *   3. hands the block to the owner
 *   4. suspends until cancelled
 */
class CancellableSlot(
        val current: AtomicReference<CancellableContinuation<*>?>,
        val owner: FlowValue
) : ExecutionContext.Element {

    /**
     * Never returns normally: nothing resumes this continuation, so the call ends only through
     * cancellation.
     */
    suspend fun collectWith(block: suspend SharedValue.() -> Unit): Nothing =
            suspendCancellableCoroutine { cont ->
                cont.invokeOnCancellation { cause -> owner.close(cause) }

                // Atomic swap: the replaced continuation is cancelled, which fires its callback
                // and closes the owner.
                current.getAndSet(cont)?.cancel(null)

                (owner as MutableFlowValue).launch(block)
            }

}
