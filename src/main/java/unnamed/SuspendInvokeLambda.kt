/*
 * Runs a function that takes a continuation as a coroutine body. invoke builds a fresh instance
 * for each call and starts it with invokeSuspend(Unit), and create does the same for the coroutine
 * machinery.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendInvokeLambda(
    function: (Continuation<kotlin.Any?>) -> kotlin.Any?,
    completion: Continuation<kotlin.Any?>?
) : SuspendLambda2(2, completion), Function2<CoroutineScope2, Continuation<kotlin.Any?>, kotlin.Any?> {
    /**
     * started records whether block has run. It is set before the call, so a later resume takes
     * the second branch.
     */
    var started = false
    val block = function

    override fun create(value: kotlin.Any?, completion: Continuation<*>): Continuation<*> {
        return SuspendInvokeLambda(block, completion as Continuation<kotlin.Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope2, continuation: Continuation<kotlin.Any?>): kotlin.Any? {
        return SuspendInvokeLambda(block, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: kotlin.Any?): kotlin.Any? {
        return when (started) {
            false -> {
                throwIfFailure(result)
                started = true
                // When block suspends, COROUTINE_SUSPENDED is passed up. On resume, the result is
                // checked for failure and Unit is returned.
                if (block(this as Continuation<kotlin.Any?>) === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            true -> {
                if (started) {
                    throwIfFailure(result)
                    Unit
                } else {
                    fail("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
