/*
 * Casts the fragment's view model to MatchesViewModel and suspends while feeding its state flow
 * into a PlayerListUpdater.
 */
package unnamed

public class ViewModelLoader(private val viewHost: MatchesFragment) {
    public suspend fun execute() {
        AppHelpers3.collectWithSuspend((viewHost.viewModel as MatchesViewModel).stateFlow,
            PlayerListUpdater(viewHost, null))
    }
}
