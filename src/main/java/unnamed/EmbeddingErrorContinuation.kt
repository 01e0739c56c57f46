/*
 * Suspending lambda of arity two that, on its first run, asks the given inline player container to
 * handle an embedding error through handleEmbeddingError$default, passing a ContainerCallback over
 * the same container. create and invoke each build a fresh instance bound to the container, so
 * every call starts with started false. If the handler suspends, the marker is passed up, and the
 * later resumption only checks the result and finishes with Unit.
 */
package unnamed

import com.ixsafen.blazesdk.players.inline.BlazeBaseInlinePlayerContainer

class EmbeddingErrorContinuation(
    @JvmField val container: BlazeBaseInlinePlayerContainer,
    completion: LambdaContinuation?
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * False until the first pass has started the handler; a resumption sees true and goes straight
     * to the result check, so the handler is not requested twice.
     */
    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, completion: LambdaContinuation?): LambdaContinuation {
        return EmbeddingErrorContinuation(container, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // The scope argument is ignored; only the completion is carried into the new instance.
        return EmbeddingErrorContinuation(container, completion as LambdaContinuation?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.checkResult(result)
        } else {
            ResultChecks.checkResult(result)
            val target = container
            val callback = ContainerCallback(target, 5.toByte())
            started = true
            // Mask 1: the first parameter keeps its default value.
            if (BlazeBaseInlinePlayerContainer.`handleEmbeddingError$default`(target, null, callback, false, this, 1, null) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
