/*
 * Runs a single PagerHost.collectWhileStarted call as a no-argument suspend lambda, passing
 * PlayerState.STARTED and a new LoadViewModelCoroutine bound to the same host. Each invoke builds
 * a fresh instance instead of reusing this one, so no state from an earlier run carries over.
 */
package unnamed

/**
 * Runs [LoadViewModelCoroutine] through [PagerHost.collectWhileStarted] with the STARTED state.
 */
class StartedWatchLambda(
    val mapsViewModel: PagerHost,
    completion: CoroutineContinuation?,
) : SuspendLambda2(1, completion), (Any?) -> Any? {
    var initialized: Boolean = false

    override fun create(completion: CoroutineContinuation): CoroutineContinuation =
        StartedWatchLambda(mapsViewModel, completion)

    override fun invoke(completion: Any?): Any? =
        StartedWatchLambda(mapsViewModel, completion as CoroutineContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val started = initialized
        if (started) {
            if (!started) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwIfFailure()
        } else {
            result.throwIfFailure()
            val activityState = PlayerState.STARTED
            val launchBlock = LoadViewModelCoroutine(mapsViewModel, null)
            // This is flipped before calling collectWhileStarted. On resume, the coroutine only
            // rethrows a failure carried in result and returns Unit.
            initialized = true
            if (mapsViewModel.collectWhileStarted(activityState, launchBlock, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

        return Unit
    }
}
