/*
 * Runs one of three suspend actions chosen by kind, and each one reads the same Long payload
 * differently. The payload goes straight to a dispatcher, is unpacked for a fling animation, or is
 * wrapped in a FloatPacker as the animation target.
 */
package unnamed

public class DelayedAction2(
    private val kind: Byte,
    private val source: Any,
    private val delayMillis: Long
) {
    public suspend fun execute() {
        when (kind) {
            0.toByte() -> (source as DispatchTarget).dispatcher.dispatch(delayMillis)
            1.toByte() -> {
                val holder = source as Modifier2
                // The fling starts from the holder's current position.
                val start = holder.position.current() + 0.0f
                // Only the second packed float of the payload is used as the fling velocity.
                val velocity = PackedFloats.second(delayMillis)
                val decay = BlurMetrics()
                val action = HolderAction(holder, 8)
                SharedHelpers2.runAnimation(
                    SignatureConverter.animatedFloatOf(start, velocity, 28),
                    FlingAnimation(AnimationContext(decay),
                        FloatConverters.standard, start, FloatValue(velocity)),
                    Long.MIN_VALUE, MultiActionLambda(action, 10))
            }

            else -> {
                // Any kind other than 0 or 1 expects an AnimatedValue source, and a mismatch
                // throws ClassCastException.
                source as AnimatedValue
                AnimatedValue.animate(source, FloatPacker(delayMillis), AnimationSpecs.defaultSpec, 12)
            }
        }
    }
}
