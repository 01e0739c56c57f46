/*
 * Passes a packed delta through an ItemSource in three suspendable stages. First the source's
 * dispatcher pre-dispatches it, then the source applies what remains, and finally the dispatcher
 * post-dispatches the leftover. label records the stage reached, and delta and consumed keep the
 * values the next stage needs across a suspension. The result is the part of the delta still
 * unconsumed after all three stages, wrapped in a PackedVector.
 */
package unnamed

public class DelayedDifferenceLambda(
    val source: ItemSource,
    completion: TaskContinuation?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    /**
     * Holds the remainder after pre-dispatch while applyDelta is pending (label 2). It then holds
     * the amount applyDelta consumed while postDispatch is pending (label 3).
     */
    var consumed: Long = 0L
    var label: Byte = 0
    var delta: Long = 0L

    public override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val lambda = DelayedDifferenceLambda(source, completion)
        lambda.delta = (value as PackedVector).packed
        return lambda
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val delta = (p1 as PackedVector).packed
        val lambda = DelayedDifferenceLambda(source, p2 as TaskContinuation)
        lambda.delta = delta
        return lambda.invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label.toInt()
        val source = this.source
        val delta: Long
        var preRemaining = 0L
        var consumed = 0L
        var step: Int
        if (label == 0) {
            ResultUtils.throwOnFailure(value)
            delta = this.delta
            val dispatcher = source.dispatcher
            this.delta = delta
            this.label = 1
            value = dispatcher.preDispatch(delta, this)
            if (value === suspended) {
                return suspended
            }
            step = 1
        } else if (label == 1) {
            delta = this.delta
            ResultUtils.throwOnFailure(value)
            step = 1
        } else if (label == 2) {
            preRemaining = this.consumed
            delta = this.delta
            ResultUtils.throwOnFailure(value)
            step = 2
        } else if (label == 3) {
            consumed = this.consumed
            delta = this.delta
            ResultUtils.throwOnFailure(value)
            step = 3
        } else {
            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Step 1 done: apply what the pre-dispatch left over.
        if (step == 1) {
            preRemaining = PackedVector.minus(delta, (value as PackedVector).packed)
            this.delta = delta
            this.consumed = preRemaining
            this.label = 2
            value = source.applyDelta(preRemaining, this)
            if (value === suspended) {
                return suspended
            }
            step = 2
        }

        // Step 2 done: post-dispatch the rest.
        if (step == 2) {
            consumed = (value as PackedVector).packed
            val dispatcher = source.dispatcher
            val left = PackedVector.minus(preRemaining, consumed)
            this.delta = delta
            this.consumed = consumed
            this.label = 3
            value = dispatcher.postDispatch(left, consumed, this)
            if (value === suspended) {
                return suspended
            }
        }

        // Write − for PackedVector.minus. With delta D, pre-dispatch result P, applied result C
        // and post-dispatch result Q, applyDelta got D − P, postDispatch got (D − P) − C and C,
        // and this returns D − (C − Q). On a resume at label 3, value already holds Q.
        return PackedVector(PackedVector.minus(delta, PackedVector.minus(consumed, (value as PackedVector).packed)))
    }
}
