/*
 * A two-argument coroutine body with three behaviours chosen by mode. Modes 0 and 2 call
 * channel.stopScroll once, with UserInputPolicy.Default and UserInputPolicy.UserInput
 * respectively, and finish when it completes. Mode 1 calls channel.reset() when its Boolean
 * argument is false. invoke creates a fresh job through create and runs it at once.
 */
package unnamed

class FlowCollectorJob(
    private val channel: ScreenState, completion: Continuation<*>?, private val mode: Byte
) : SyntheticJob(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * In modes 0 and 2 this is true once stopScroll has been called; in mode 1 it holds the
     * Boolean argument.
     */
    var started: Boolean = false

    /**
     * Copies this job's mode; only mode 1 reads value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (mode) {
            0.toByte() -> FlowCollectorJob(
                channel, completion = completion, mode = 0.toByte()
            )

            1.toByte() -> FlowCollectorJob(
                channel, completion = completion, mode = 1.toByte()
            ).also {
                it.started = value as Boolean
            }

            else -> FlowCollectorJob(
                channel, completion = completion, mode = 2.toByte()
            )
        }
    }

    /**
     * Mode 1 expects a Boolean first argument and the other modes a CoroutineScope2; a mismatch
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (when (mode) {
            0.toByte() -> create(
                value = p1 as CoroutineScope2, completion = p2 as Continuation<*>
            )

            1.toByte() -> create(
                value = p1 as Boolean, completion = p2 as Continuation<*>
            )

            else -> create(
                value = p1 as CoroutineScope2, completion = p2 as Continuation<*>
            )
        } as FlowCollectorJob).invokeSuspend(result = Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspendedResult = SuspendState.COROUTINE_SUSPENDED

        when (mode) {
            0.toByte() -> {
                // Already started means this is a resume after stopScroll suspended, so only a
                // failure result is checked.
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        MediaUtils.throwIfFailure(result)
                    }
                } else {
                    MediaUtils.throwIfFailure(result)
                    // Set before the call so that a later resume takes the branch above instead of
                    // calling stopScroll again.
                    started = true

                    if (channel.stopScroll(
                            UserInputPolicy.Default, this
                        ) == suspendedResult
                    ) {
                        return suspendedResult
                    }
                }
            }

            1.toByte() -> {
                MediaUtils.throwIfFailure(result)
                // Runs reset only for a false argument; true finishes without touching the
                // channel.
                if (!started) {
                    channel.reset()
                }
            }

            else -> {
                if (started) {
                    if (!started) {
                        Logger.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        MediaUtils.throwIfFailure(result)
                    }
                } else {
                    MediaUtils.throwIfFailure(result)
                    val xy = UserInputPolicy.UserInput
                    started = true

                    if (channel.stopScroll(xy, this) == suspendedResult) {
                        return suspendedResult
                    }
                }
            }
        }
        return Unit
    }
}
