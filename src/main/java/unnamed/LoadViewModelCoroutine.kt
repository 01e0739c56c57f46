/*
 * Suspends while each event from the fragment's view model goes to an EventCollector bound to that
 * fragment.
 */
package unnamed

internal suspend fun loadViewModel(fragment: HostFragment) {
    collectEach(fragment.viewModel.events, EventCollector(fragment, null))
}
