/*
 * Runs a one-step suspend block that builds a PlayerStartBlock for playerView on its first resume.
 * It passes that block to playerView.b, together with LifecycleState.STARTED and this block as
 * continuation. It returns the suspension marker when that call suspends, and Unit otherwise.
 */
package unnamed

class PlayerStartCoroutine(
    val playerView: com.ixsafen.blazesdk.features.videos.players.ui.a,
    completion: CoroutineContinuation?,
) : SuspendBlock(1, completion), Function1<Any?, Any?> {

    // Set once the player call has been issued
    var started: Boolean = false

    override fun create(completion: CoroutineContinuation): CoroutineContinuation {
        return PlayerStartCoroutine(playerView, completion)
    }

    override fun invoke(p1: Any?): Any? {
        val completion = p1 as CoroutineContinuation
        return PlayerStartCoroutine(playerView, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (started) {
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val block = PlayerStartBlock(playerView, null)
            // The flag is set before the call, so a later resume takes the first branch and only
            // checks the result.
            started = true
            if (playerView.b(LifecycleState.STARTED, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
