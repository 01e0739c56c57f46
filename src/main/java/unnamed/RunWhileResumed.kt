/*
 * Passes this fragment and request, wrapped in ResumeRequest, to runWhenLifecycleIs for RESUMED.
 */
package unnamed

public suspend fun MatchesFragment.runWhileResumed(
    request: PlayerPlayButtonState
): Unit {
    runWhenLifecycleIs(
        LifecycleState.RESUMED,
        ResumeRequest(this@runWhileResumed, request, null),
    )
}
