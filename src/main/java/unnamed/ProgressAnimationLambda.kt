/*
 * Animates a float from 0 to a target progress inside a coroutine. The target comes from
 * animationProgress.computeProgress(descendersOffset). A ComposeLambda2 built from the repository,
 * the holder and the received scope is passed to FlowUtils2.animate as its block. create and
 * invoke make a new instance that keeps the scope in coroutineScope, and the coroutine finishes
 * with Unit once the animation returns.
 */
package unnamed

/**
 * Animates from 0 to the progress that [animationProgress] computes for [descendersOffset].
 */
class ProgressAnimationLambda(
    val animationProgress: FloatHolder,
    val descendersOffset: Long,
    val repository: ItemSource,
    completion: CoroutineContinuation?,
) : SuspendLambda2(2, completion), (Any?, Any?) -> Any? {
    var hasStarted: Boolean = false
    /**
     * Holds the receiver given to create. It is cast to ChronoAccessor when the animation starts.
     */
    var coroutineScope: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val lambda = ProgressAnimationLambda(animationProgress, descendersOffset, repository, completion)
        lambda.coroutineScope = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as ChronoAccessor, completion as CoroutineContinuation) as ProgressAnimationLambda)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val started = hasStarted
        if (started) {
            if (!started) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwIfFailure()
        } else {
            result.throwIfFailure()
            val scope = coroutineScope as ChronoAccessor
            val targetProgress = animationProgress.computeProgress(descendersOffset)
            val animationBlock = ComposeLambda2(repository, animationProgress, scope, 12)
            // This is set before calling animate, so a resume after suspension returns Unit
            // instead of starting the animation again.
            hasStarted = true
            if (FlowUtils2.animate(0.0f, targetProgress, null, animationBlock, this, 12) == suspended) {
                return suspended
            }
        }

        return Unit
    }
}
