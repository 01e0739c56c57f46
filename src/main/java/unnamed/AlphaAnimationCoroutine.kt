/*
 * Drives target's value from how from compares with to: from below to sets 1, from above to sets
 * 0, and equal values either set 1 at once or, when animate is true, run an animation that may
 * suspend. invoke builds a fresh copy through create, bound to the caller's completion, and starts
 * it with invokeSuspend(Unit). variant picks the AnimationBlock tag (2 or 3) and whether
 * AnimationRunner or MenuUtils runs the animation, and create carries variant into the copy.
 */
package unnamed

class AlphaAnimationCoroutine(
    val from: Int,
    val to: Int,
    val animate: Boolean,
    val target: AnimatedValue,
    continuation: Continuation2<Any?>?,
    val variant: Byte
) : SuspendLambda2(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the animation call, so when a suspended call later resumes this object,
     * invokeSuspend only checks the result and returns Unit instead of branching again.
     */
    var resumed = false
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<*> {
        return when (variant.toInt()) {
            0 -> AlphaAnimationCoroutine(
                from,
                to,
                animate,
                target,
                completion as Continuation2<Any?>,
                0.toByte()
            )
            else -> AlphaAnimationCoroutine(
                from,
                to,
                animate,
                target,
                completion as Continuation2<Any?>,
                1.toByte()
            )
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2
        val completion = p2 as Continuation2<Any?>
        return (create(scope, completion) as AlphaAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons2.COROUTINE_SUSPENDED
        if (this.resumed) {
            if (!this.resumed) {
                Logger3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            MediaUtils.throwIfFailure(result)
        } else {
            MediaUtils.throwIfFailure(result)
            // For example from=2, to=5 sets 1f and from=5, to=2 sets 0f; both return Unit without
            // suspending.
            if (from < to) {
                target.setValue(1f)
            } else if (from == to) {
                if (animate) {
                    val block = AnimationBlock(target, (if (variant.toInt() == 0) 2 else 3).toByte())
                    this.resumed = true
                    val o = if (variant.toInt() == 0) {
                        AnimationRunner.runAnimation(block, this)
                    } else {
                        MenuUtils.animateProgress(block, this)
                    }
                    if (o === suspended) {
                        return suspended
                    }
                } else {
                    target.setValue(1f)
                }
            } else {
                target.setValue(0f)
            }
        }
        return Unit
    }

}
