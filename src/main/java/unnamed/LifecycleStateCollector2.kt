/*
 * Passes the host view model's UI state flow and the host lifecycle to jib.y, then hands that
 * result to v6d.p with a PagerSyncCoroutine for the host.
 */
package unnamed

suspend fun LifecycleStateCollector2(host: PagerHost) {
    val viewModel = host.viewModel
    val uiStateFlow = viewModel.uiState
    val lifecycle = host.lifecycleOwner.lifecycle
    v6d.p(jib.y(uiStateFlow, lifecycle), PagerSyncCoroutine(host))
}
