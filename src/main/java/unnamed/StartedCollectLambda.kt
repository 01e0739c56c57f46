/*
 * Wraps a single call to MatchesFragment.collectWhileStarted in a no-argument suspend lambda. The
 * call passes PlayerState.STARTED and a fresh ViewModelCollectLambda for the same fragment. create
 * and invoke each build a new instance bound to that fragment. invokeSuspend returns Unit once the
 * call finishes, or the suspension marker if it suspends.
 */
package unnamed

/**
 * Runs [ViewModelCollectLambda] through [MatchesFragment.collectWhileStarted] with the STARTED state.
 */
class StartedCollectLambda(
    val matchesFragment: MatchesFragment,
    completion: CoroutineContinuation?,
) : SuspendLambda2(1, completion), (Any?) -> Any? {
    /**
     * This is set before the call, so a resume skips straight to rethrowing any failure and
     * returning Unit.
     */
    var hasInitialized: Boolean = false

    override fun create(completion: CoroutineContinuation): CoroutineContinuation =
        StartedCollectLambda(matchesFragment, completion)

    override fun invoke(completion: Any?): Any? =
        StartedCollectLambda(matchesFragment, completion as CoroutineContinuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val started = hasInitialized
        if (started) {
            if (!started) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwIfFailure()
        } else {
            result.throwIfFailure()
            val lifecycleState = PlayerState.STARTED
            val viewState = ViewModelCollectLambda(matchesFragment, null)
            hasInitialized = true
            if (matchesFragment.collectWhileStarted(lifecycleState, viewState, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }

        return Unit
    }
}
