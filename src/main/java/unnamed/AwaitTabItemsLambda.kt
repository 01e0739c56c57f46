/*
 * Launches one child coroutine per tab item in the scope it is invoked with, then suspends until
 * every one of them has finished. Both create and invoke build a fresh instance that keeps
 * tabItems and stores the received scope in coroutineScope. invokeSuspend then works in two
 * passes: the first launches and awaits, and a later resume only rethrows a failure or hands back
 * the awaited result.
 */
package unnamed

import com.ixsafen.blazesdk.features.moments.container.tabs.models.BlazeMomentsContainerTabItem

/**
 * Starts one coroutine per moment tab item in the received scope and suspends until all
 * of them have completed.
 */
class AwaitTabItemsLambda(
    val tabItems: List<BlazeMomentsContainerTabItem>,
    completion: CoroutineContinuation?,
) : SuspendLambda2(2, completion), (Any?, Any?) -> Any? {
    /**
     * False until the launch pass has run. A resume that finds it true goes straight to returning
     * the awaited result.
     */
    var hasStarted: Boolean = false
    var coroutineScope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val lambda = AwaitTabItemsLambda(tabItems, completion)
        lambda.coroutineScope = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val lambda = AwaitTabItemsLambda(tabItems, completion as CoroutineContinuation)
        lambda.coroutineScope = scope as CoroutineScope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val started = hasStarted
        if (started) {
            if (started) {
                result.throwIfFailure()
                return result
            }
            throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        result.throwIfFailure()
        val scope = coroutineScope as CoroutineScope
        // The list is pre-sized to the item count when tabItems reports one, with 10 as the
        // fallback.
        val deferredJobs = ArrayList<Any?>(collectionSizeOrDefault(tabItems, 10))
        for (item in tabItems) {
            deferredJobs.add(launchCoroutine(scope, null, BlazeMomentItemLambda(item, null), 3))
        }

        // This is set before awaiting, so a resume after suspension takes the result branch
        // instead of launching every item again.
        hasStarted = true
        val awaited = awaitAll(deferredJobs, this)
        if (awaited == suspended) {
            return suspended
        }
        return awaited
    }
}
