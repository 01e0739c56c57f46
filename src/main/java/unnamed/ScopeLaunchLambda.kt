/*
 * A suspend lambda with a two-step state machine. invoke builds a fresh copy and starts it. The
 * first invokeSuspend runs a WorkerTask through ContextSwitch.runIn with itself as the
 * continuation, and returns the suspension marker when runIn does. On resumption it rethrows a
 * failed result or returns Unit.
 */
package unnamed

/**
 * Runs a [WorkerTask] for [worker] on the background dispatcher.
 */
class ScopeLaunchLambda(val worker: ScopedWorker, completion: Resumable) : SuspendBlock(1, completion), Function1<Any?, Any?> {

    var started: Boolean = false

    override fun create(completion: Resumable): Resumable =
        ScopeLaunchLambda(worker, completion)

    override operator fun invoke(completion: Any?): Any? =
        ScopeLaunchLambda(worker, completion as Resumable).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val dispatcher = Dispatching.background
            val task = WorkerTask(worker, null)
            // Set before runIn so that a later resumption takes the resumed branch instead of
            // starting a second task.
            this.started = true
            if (ContextSwitch.runIn(dispatcher, task, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
