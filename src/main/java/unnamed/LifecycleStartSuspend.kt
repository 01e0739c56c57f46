/*
 * Calls repeatWhileAtLeast on stateFlow with STARTED and a new PagerStartedCollector.
 */
package unnamed

suspend fun collectStartedState(stateFlow: PagerHost) {
    stateFlow.repeatWhileAtLeast(
        LifecycleState.STARTED,
        PagerStartedCollector(stateFlow, null)
    )
}
