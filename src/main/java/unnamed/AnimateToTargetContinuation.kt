/*
 * Decides how animation moves toward the value t1.c(t2). It returns early when that value is NaN
 * or already equals the start. It calls bf.a and zeroes t3.d when velocity is zero or points away
 * from the target. Otherwise it runs decayAnim through zt8.i only when predicted reaches the
 * target, and falls back to bf.a when it does not.
 */
package unnamed

suspend fun animateToTarget(
    animation: uf,
    target: Float,
    spec: ep,
    state: rf,
    t1: f82,
    t2: Any?,
    t3: eg8,
    t4: c52,
) {
    val absoluteTarget = t1.c(t2)
    if (absoluteTarget.isNaN()) return

    // ───────── start value ─────────
    val start = eg8().apply {
        d = animation.f.h().takeIf { !it.isNaN() } ?: 0f
    }

    // ───────── fast-paths ─────────
    if (start.d == absoluteTarget) return
    val velocity = target
    // Example: start 0, target 100 and velocity -50 give a product of -5000, so the bf.a path
    // runs.
    if ((absoluteTarget - start.d) * velocity < 0f || velocity == 0f) {
        // velocity points away from the target or is zero
        bf.a(animation, target, state, t1, t2, spec)
        t3.d = 0f
        return
    }

    // ───────── projectedTarget ─────────
    val predicted = isa.r(t4, start.d, velocity)

    val willOvershoot = if (velocity > 0) {
        predicted >= absoluteTarget
    } else {
        predicted <= absoluteTarget
    }

    if (willOvershoot) {
        // the decay alone reaches the target
        val decayAnim: fp = a52.a(start.d, velocity, 28)
        zt8.i(decayAnim, t4, false, DecayUpdateLambda(absoluteTarget, start, state, t3, 2))
        return
    }
    bf.a(animation, target, state, t1, t2, spec)
    t3.d = 0f
}
