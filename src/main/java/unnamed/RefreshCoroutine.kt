package unnamed

/**
 * Collects the fragment's view model events with a [RefreshCollector].
 */
class RefreshCoroutine(
    private val owner: MatchesFragment
) {
    /**
     * Throws ClassCastException if the owner's viewModel is not a MatchesViewModel. Suspends while
     * the events are collected.
     */
    suspend operator fun invoke() {
        (owner.viewModel as MatchesViewModel).events.collectWithSuspend(RefreshCollector(owner, null))
    }
}
