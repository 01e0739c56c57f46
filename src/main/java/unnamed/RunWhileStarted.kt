/*
 * Passes this host, wrapped in SessionRequest, to runWhenLifecycleIs for STARTED.
 */
package unnamed

public suspend fun PagerHost.runWhileStarted(): Unit {
    runWhenLifecycleIs(
        LifecycleState.STARTED,
        SessionRequest(this@runWhileStarted, null),
    )
}
