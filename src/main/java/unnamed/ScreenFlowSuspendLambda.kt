/*
 * Collects the MatchesViewModel state flow with a PlayerStateLambda watcher; the cast throws if
 * viewModel is another type.
 */
package unnamed

class ScreenFlowSuspendLambda(
    private val screen: MatchesFragment
) {
    suspend fun invokeSuspend() {
        AppHelpers3.collectWithSuspend(
            source = (screen.viewModel as MatchesViewModel).stateFlow,
            watcher = PlayerStateLambda(screen, null)
        )
    }
}
