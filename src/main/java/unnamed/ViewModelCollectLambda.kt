/*
 * Collects the fragment's view model playbackStates flow with a PlaybackUpdateLambda built for the
 * same fragment. It runs as a coroutine block that suspends until the collection finishes, then
 * returns Unit.
 */
package unnamed

public class ViewModelCollectLambda(
    val fragment: MatchesFragment,
    completion: TaskContinuation?
) : SuspendBlock(2, completion), (Any?, Any?) -> Any? {
    var label: Boolean = false

    public override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return ViewModelCollectLambda(fragment, completion)
    }

    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as TaskContinuation
        return ViewModelCollectLambda(fragment, completion).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        if (label) {
            if (!label) {
                ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val marker = MatchesFragment.classInitMarker
            val fragment = this.fragment
            val states = (fragment.viewModel as MatchesViewModel).playbackStates
            val collector = PlaybackUpdateLambda(fragment, null)
            // Set before collect is called, so a resume after a suspended collection rethrows any
            // failure and returns Unit instead of collecting again.
            this.label = true
            if (FlowUtils.collect(states, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
