/*
 * Collects the host view model's uiState while its lifecycle is STARTED, passing values to
 * PagerStateCollector.
 */
package unnamed

class LifecycleStateCollector(
    private val fragment: PagerHost
) {
    suspend fun collect() {
        fragment.viewModel.uiState
            .flowWithLifecycle(fragment.lifecycleOwner.lifecycle, LifecycleState.STARTED)
            .collect(PagerStateCollector(fragment))
    }
}
