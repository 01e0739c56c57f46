/*
 * Hands a StartedStateBlock to the host's repeatOnStage for the STARTED stage.
 */
package unnamed

class StartCollectingCoroutine(private val host: PagerHost) : suspend () -> Unit {

    override suspend fun invoke() {
        host.repeatOnStage(LifecycleStage.STARTED, StartedStateBlock(host, null))
    }
}
