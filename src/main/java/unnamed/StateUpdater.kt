/*
 * A suspend lambda over a ScreenStateModel that runs one of two coroutine bodies, chosen by kind.
 * Kind 0 reads the current load result and atomically replaces the UI state with a non-loading
 * ListUiState built from it, then sends a completion or pending paging event. Kind 1 delegates to
 * the model's refresh. invoke creates a fresh instance bound to the given continuation and starts
 * it. The started flag tells invokeSuspend whether this is a first run or a resume after
 * suspension.
 */
package unnamed

import kotlin.collections.CollectionsKt

class StateUpdater(
    val owner: ScreenStateModel,
    completion: CoroutineContinuation?,
    val kind: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * started is false on a first run. It is set before the call that may suspend, so a resume
     * only checks the delivered result.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (kind.toInt()) {
            // The fresh instance keeps the body of this one; any kind other than 0 becomes 1.
            0 -> StateUpdater(owner, completion, 0)
            else -> StateUpdater(owner, completion, 1)
        }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2
        val completion = p2 as CoroutineContinuation
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as StateUpdater).invokeSuspend(Unit)
            else -> (create(scope, completion) as StateUpdater).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val result: Any? = null
        return when (kind.toInt()) {
            0 -> {
                val coroutine_suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return result
                    }
                    ResultChecks.throwOnFailure(p0)
                } else {
                    ResultChecks.throwOnFailure(p0)
                    val loaded = owner.source.current() as LoadResult
                    val state = owner.uiState
                    // The new state is recomputed and retried until compareAndSet succeeds against
                    // the latest snapshot. For example, a load with complete true and null items
                    // yields ListUiState(false, true, null).
                    do {
                        val previous = state.value
                        val complete = loaded.complete
                        val items = loaded.items
                        val group = if (items != null) CollectionsKt.Q(items) as ItemGroup? else null
                        val entries = group?.entries
                    } while (!state.compareAndSet(previous, ListUiState(false, complete, entries)))
                    val events = owner.events
                    val event: PagingEvent = if (loaded.complete) CompleteEvent else PendingEvent
                    this.started = true
                    // If send suspends, the sentinel is returned, and the later resume arrives
                    // with started true and ends in Unit.
                    if (events.send(this, event) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                Unit
            }
            else -> {
                val coroutine_suspended = CoroutineSignals.COROUTINE_SUSPENDED
                val started = this.started
                var value = p0
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    this.started = true
                    // refresh receives this instance as its continuation, and its result or the
                    // suspension sentinel is returned unchanged.
                    value = owner.refresh(this)
                    if (value === coroutine_suspended) {
                        value = coroutine_suspended
                    }
                }
                value
            }
        }
    }
}
