/*
 * Completion node used once that turns a failure into cancellation of the deferred operation. It
 * first takes the continuation and gets the cause from the deferred. When the operation is
 * cancellable, it races on the reusable continuation's state through compare-and-swap. If the
 * state is CLAIMED, the cause is put there and the method returns. If a Throwable is already
 * stored, it returns without doing anything. Any other state is cleared to null before cancelling.
 * The deferred is then cancelled with the cause, and cancellation is finished directly only for
 * operations that are not cancellable.
 */
package unnamed

class ExceptionCompletion(val deferred: CancellableOperation) : CompletionNode() {

    override fun isSingleUse(): Boolean = true

    override fun handleFailure(e: Throwable) {
        val job = takeContinuation()
        val cause = deferred.computeException(job)
        if (deferred.isCancellable()) {
            val continuation = deferred.continuation as ReusableContinuation
            val offset = ReusableContinuation.STATE_OFFSET
            // While the continuation is claimed, hand the cause over to it; otherwise clear its state
            // and cancel here.
            claim@ while (true) {
                val state = UnsafeAccess.unsafe.getObjectVolatile(continuation, offset)
                val claimed = ContinuationSymbols.CLAIMED
                if (state == claimed) {
                    // The CAS is retried while the state is still CLAIMED. If another thread
                    // changes it, the outer loop reads the new state again.
                    do {
                        if (UnsafeAccess.unsafe.compareAndSwapObject(
                                continuation, ReusableContinuation.STATE_OFFSET, claimed, cause
                            )
                        ) {
                            return
                        }
                    } while (UnsafeAccess.unsafe.getObjectVolatile(continuation, offset) === claimed)
                    continue
                }
                // A cause is already stored, so neither the state nor the cancellation is touched
                // again.
                if (state is Throwable) {
                    return
                }
                // The CAS clears exactly the state just read. If the state changes in between, the
                // outer loop starts over with the new value.
                do {
                    if (UnsafeAccess.unsafe.compareAndSwapObject(
                            continuation, ReusableContinuation.STATE_OFFSET, state, null
                        )
                    ) {
                        break@claim
                    }
                } while (UnsafeAccess.unsafe.getObjectVolatile(continuation, offset) === state)
            }
        }
        deferred.cancelWithException(cause)
        // This is checked again after cancelling, and finishCancellation runs only on the
        // non-cancellable path.
        if (!deferred.isCancellable()) {
            deferred.finishCancellation()
        }
    }
}
