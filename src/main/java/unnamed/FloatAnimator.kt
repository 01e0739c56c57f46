/*
 * Drains a stored float toward zero frame by frame, passing each step's amount to consume and
 * calling afterFrame after every frame. The finally block clears the running flag and frame time,
 * so a cancelled run can start again.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

internal class FloatAnimator(provider: CoroutineScopeProvider) {

    private val mutatorMutex = provider.provideMutex(MutationPriority.Default)

    private var isAnimating = false
    private var value = 0f

    private var lastFrameTimeNanos = Long.MIN_VALUE

    companion object {
        private val ZERO = FloatValue(0F)
    }

    private var velocityState: FloatValue = ZERO

    suspend fun animate(consume: (Float) -> Unit, afterFrame: () -> Unit) {
        // Only one run may be active at a time, so a second call while the first is suspended is
        // rejected rather than sharing value.
        if (isAnimating) throwIllegalStateException("animateToZero called while previous animation is running")
        val durationScale = coroutineContext[DurationScaleKey]?.durationScale ?: 1F
        isAnimating = true

        try {
            // Example: a value of 1 halves to 0.0078125 after seven frames, which ends the loop;
            // that remainder then goes out in one extra frame.
            while (abs(value) >= 0.01f) {
                coroutineContext.monotonicFrameClock.withFrameNanos { frameTimeNanos ->
                    // Moves halfway towards zero, or all the way when animations are disabled
                    val delta = if (durationScale == 0f) value else value / 2f
                    value -= delta
                    lastFrameTimeNanos = frameTimeNanos
                    consume(delta)
                }

                afterFrame()

                // With a scale of 0 the first frame already took all of value, so no remainder
                // frame follows.
                if (durationScale == 0f) break
            }

            // Consumes the small remainder in one last frame
            if (abs(value) != 0f) {
                coroutineContext.monotonicFrameClock.withFrameNanos {
                    consume(value)
                    value = 0f
                }
                afterFrame()
            }
        } finally {
            lastFrameTimeNanos = Long.MIN_VALUE
            velocityState = ZERO
            isAnimating = false
        }
    }
}
