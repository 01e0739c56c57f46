/*
 * Suspends until the poller's refresh channel delivers one value, then discards it.
 */
package unnamed

class JobAwaitLambda(
    private val poller: VideosPoller
) {
    suspend operator fun invoke() {
        poller.refreshChannel.receive()
    }
}
