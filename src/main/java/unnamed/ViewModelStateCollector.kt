/*
 * Collects the fragment's view model stateFlow through collectWithSuspend, with a
 * ViewModelStateCollectorAction bound to that fragment.
 */
package unnamed

private class ViewModelStateCollector(
    private val fragment: StoriesFragment,
) {
    suspend fun collect() {
        fragment.getViewModel().stateFlow.collectWithSuspend(
            ViewModelStateCollectorAction(fragment, null),
        )
    }
}
