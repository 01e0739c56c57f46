/*
 * Suspending lambda of arity one that switches to the worker dispatcher from DispatcherRegistry
 * and runs an UpdateStateBlock for the owner there. Each invoke builds a new instance with the
 * given completion and runs it at once. If the context switch suspends, the marker is returned,
 * and the resumption only checks the result and returns Unit.
 */
package unnamed

class StateUpdateContinuation(
    @JvmField val owner: UpdateTarget,
    completion: LambdaContinuation?
) : SuspendBlock(1, completion), Function1<Any?, Any?> {

    /**
     * Set before the switch so that the resumed call takes the first branch and does not start the
     * update again.
     */
    @JvmField
    var started: Boolean = false

    override fun create(completion: LambdaContinuation?): LambdaContinuation {
        return StateUpdateContinuation(owner, completion)
    }

    override fun invoke(completion: Any?): Any? {
        return StateUpdateContinuation(owner, completion as LambdaContinuation?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.checkResult(result)
        } else {
            ResultChecks.checkResult(result)
            val target = owner
            val dispatcher = DispatcherRegistry.worker
            val block = UpdateStateBlock(target, null)
            started = true
            // Runs the update block on the worker dispatcher.
            if (ContextSwitch.runIn(dispatcher, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
