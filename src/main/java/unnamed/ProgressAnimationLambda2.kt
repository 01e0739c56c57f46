/*
 * Two-argument suspend lambda that runs one of a ProgressAnimator's animations, picked by
 * caseIndex. Cases 0 to 3 keep a packed long from construction and feed a float read from it to
 * animatorHigh or animatorLow, either directly or through AnimatedValue.animateWithSpec with the
 * host's animationContext. Any other caseIndex, which the short constructor sets to 4, takes its
 * long from a PackedPoint argument and springs the host's scale instead. invoke runs a fresh
 * instance with Unit, and started turns the later resume into a result check that returns Unit.
 */
package unnamed

class ProgressAnimationLambda2 : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend: values 0 to 3 each have their own
     * branch, and every other value uses the scale branch.
     */
    val caseIndex: Byte
    val host: ProgressAnimator

    // Two floats packed into one long: high 32 bits and low 32 bits.
    var progressBits: Long = 0
    /**
     * False until the first invokeSuspend pass issues its call; after that, re-entry is handled as
     * the resume of that call.
     */
    var started = false

    /**
     * Used for cases 0 to 3, where the packed value is already known when the lambda is built.
     */
    constructor(host: ProgressAnimator, packedProgress: Long, completion: Continuation2?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.host = host
        this.progressBits = packedProgress
    }

    /**
     * Leaves progressBits at 0; the PackedPoint passed to create or invoke fills it in afterwards.
     */
    constructor(host: ProgressAnimator, completion: Continuation2?) : super(2, completion) {
        this.caseIndex = 4
        this.host = host
    }

    /**
     * For cases 0 to 3, value is ignored and the stored bits are copied; otherwise value must be a
     * PackedPoint, or the cast throws ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        when (caseIndex.toInt()) {
            0, 1, 2, 3 -> return ProgressAnimationLambda2(host, progressBits, completion, caseIndex)
            else -> {
                val lambda = ProgressAnimationLambda2(host, completion)
                lambda.progressBits = (value as PackedPoint).packed
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex.toInt()) {
            0, 1, 2, 3 -> return (create(p1 as CoroutineScope2, p2 as Continuation2) as ProgressAnimationLambda2).invokeSuspend(Unit)
            else -> {
                // Skips create and builds the instance directly, putting the PackedPoint's long
                // straight into the new instance's progressBits.
                val packed = (p1 as PackedPoint).packed
                val lambda = ProgressAnimationLambda2(host, p2 as Continuation2)
                lambda.progressBits = packed
                return lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                if (!started) {
                    Results.ensureSuccess(`$result`)
                    // shr 32 moves the high half down and toInt keeps the low 32 bits, so if 1.0f
                    // was packed high and 0.5f low, this yields 1.0f.
                    val p = java.lang.Float.intBitsToFloat(((progressBits shr 32) and -1L).toInt())
                    started = true
                    val anim = host.animatorHigh
                    val res = anim.animate(this, p)
                    if (res === CoroutineSingletons2.COROUTINE_SUSPENDED) return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(`$result`)
                }
                return Unit
            }
            1 -> {
                if (!started) {
                    Results.ensureSuccess(`$result`)
                    // Reads the same packing from the low half: with 1.0f high and 0.5f low, toInt
                    // alone keeps 0.5f.
                    val p = java.lang.Float.intBitsToFloat((progressBits and -1L).toInt())
                    started = true
                    val anim = host.animatorLow
                    val res = anim.animate(this, p)
                    if (res === CoroutineSingletons2.COROUTINE_SUSPENDED) return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(`$result`)
                }
                return Unit
            }
            2 -> {
                if (!started) {
                    Results.ensureSuccess(`$result`)
                    // Reads the float with FloatMath.fromBits rather than by shifting, and passes
                    // the host's animationContext to the animation.
                    val p = FloatMath.fromBits(progressBits)
                    val ctx = host.animationContext
                    started = true
                    val anim = host.animatorHigh
                    val res = AnimatedValue.animateWithSpec(anim, p, ctx, this)
                    if (res === CoroutineSingletons2.COROUTINE_SUSPENDED) return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(`$result`)
                }
                return Unit
            }
            3 -> {
                if (!started) {
                    Results.ensureSuccess(`$result`)
                    // Same as case 2 but for animatorLow, with the float read through
                    // FloatMath.toFloat.
                    val p = FloatMath.toFloat(progressBits)
                    val ctx = host.animationContext
                    started = true
                    val anim = host.animatorLow
                    val res = AnimatedValue.animateWithSpec(anim, p, ctx, this)
                    if (res === CoroutineSingletons2.COROUTINE_SUSPENDED) return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(`$result`)
                }
                return Unit
            }
            else -> {
                val fromBits = progressBits
                if (!started) {
                    Results.ensureSuccess(`$result`)
                    started = true
                    val spec = ButtonRow.springSpec(0.0f, 0.0f, null, 7)
                    // Toggles on an exact float comparison: a current scale of 1.0f targets 2.5f,
                    // while any other value, such as 2.5f or 1.01f, targets 1.0f.
                    val target = if (host.currentScale() == 1.0f) 2.5f else 1.0f
                    // The PackedPoint's long is handed to animateScale unchanged, together with
                    // the target and the spring spec.
                    val res = host.animateScale(target, fromBits, spec, this)
                    if (res === CoroutineSingletons2.COROUTINE_SUSPENDED) return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(`$result`)
                }
                return Unit
            }
        }
    }
}
