/*
 * Coroutine body that, on its first run, collects target's workContext with a
 * ResetCounterContinuation and then finishes with Unit. invoked records whether that step has
 * started, so on a resumption the body only checks the passed value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendRunner(
    val target: MatchesViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda2(1, completion), (Continuation<Any?>) -> Any? {
    var invoked = false

    override fun create(completion: Continuation<*>): Continuation<Any?> {
        @Suppress("UNCHECKED_CAST") val res = SuspendRunner(target, completion as Continuation<Any?>)
        return res
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        // Each invoke runs a fresh instance, so invoked starts out false.
        return SuspendRunner(target, p1).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val rs = COROUTINE_SUSPENDED
        val invociation = invoked
        if (invociation) {
            if (!invociation) {
                Logger3.logError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            value.throwIfFailure()
        } else {
            value.throwIfFailure()

            val workContext = target.workContext
            val block = ResetCounterContinuation(target, null)
            // Set before collecting, so a resume after suspension takes the first branch.
            invoked = true
            // The suspended marker is passed up unchanged; any other result falls through to Unit.
            workContext.collectWithSuspend(block, this)
                .takeIf { it === rs }
                ?.let { return it }
        }
        return Unit
    }
}
