/*
 * When invoked, passes the matches view model's state flow, gated by the fragment's lifecycle,
 * into a ScrollPositionUpdater.
 */
package unnamed

class LifecycleDestroyWaiter(
    private val instance: MatchesFragment,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The cast throws ClassCastException if the fragment's view model is not a
        // MatchesViewModel.
        val stateFlow = (instance.viewModel as MatchesViewModel).state
        val destroyedState = LifecycleState.DESTROYED
        stateFlow
            .collectWhenStarted(instance.lifecycleOwner.lifecycle)
            .collectWithSuspend(ScrollPositionUpdater(instance, null))
    }
}
