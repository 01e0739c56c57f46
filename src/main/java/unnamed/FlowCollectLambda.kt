/*
 * Sends one value into a channel from a coroutine and completes once the send is accepted. The
 * variant byte decides what is sent: 0 wraps the timestamp holder in a TimestampEmitter, while 1
 * and any other value send the holder itself. The two secondary constructors take the holder and
 * channel in opposite orders. create uses them to rebuild the same kind of variant for each new
 * invocation.
 */
package unnamed

/**
 * Sends a value to [timestampFlow]: for variant 0 the [timestampHolder] wrapped in a
 * [TimestampEmitter], for the other variants the holder itself.
 */
class FlowCollectLambda private constructor(
    val variant: Byte,
    val timestampHolder: TimestampHolder,
    val timestampFlow: Channel2,
    completion: CoroutineContinuation?,
) : SuspendLambda2(2, completion), (Any?, Any?) -> Any? {
    /**
     * Marks that the send has been issued. A resume after a suspended send then only checks the
     * result and returns Unit.
     */
    var hasInitialized: Boolean = false

    constructor(
        timestampHolder: TimestampHolder,
        timestampFlow: Channel2,
        completion: CoroutineContinuation?,
    ) : this(0, timestampHolder, timestampFlow, completion)

    constructor(
        timestampFlow: Channel2,
        timestampHolder: TimestampHolder,
        completion: CoroutineContinuation?,
        variant: Byte,
    ) : this(variant, timestampHolder, timestampFlow, completion)

    /**
     * Variants other than 0 and 1 are rebuilt as 2, and they still send the bare holder.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (variant.toInt()) {
            0 -> FlowCollectLambda(timestampHolder, timestampFlow, completion)
            1 -> FlowCollectLambda(timestampFlow, timestampHolder, completion, 1)
            else -> FlowCollectLambda(timestampFlow, timestampHolder, completion, 2)
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as CoroutineContinuation) as FlowCollectLambda)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val started = hasInitialized
        if (started) {
            if (!started) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwIfFailure()
        } else {
            result.throwIfFailure()
            val value: Any = when (variant.toInt()) {
                0 -> TimestampEmitter(timestampHolder)
                else -> timestampHolder
            }
            hasInitialized = true
            // If send suspends because the channel cannot take the value yet, the coroutine later
            // resumes in the started branch above.
            if (timestampFlow.send(value, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
