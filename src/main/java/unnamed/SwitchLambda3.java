/*
 * One Function1 class with four behaviours chosen by kind. Kind 0 draws a bitmap, 1 clamps a drag
 * offset, 2 places a key, and any other value advances a float animation by one frame. The typed
 * constructors fix kind at 2 or 3, while the general one takes kind directly. For that reason
 * first and second must match the casts of the chosen branch, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchLambda3 implements Function1 {
    public final byte kind;
    public final float amount;
    public final Object first;
    public final Object second;

    public SwitchLambda3(Key first, LayoutSpec second, float amount) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.amount = amount;
    }

    public SwitchLambda3(FloatAnimator first, float amount, Function1 second) {
        this.kind = 3;
        this.first = first;
        this.amount = amount;
        this.second = second;
    }

    public SwitchLambda3(float amount, Object first, Object second, byte kind) {
        this.kind = kind;
        this.amount = amount;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        float clamped = 0.0F;
        Object second = this.second;
        float amount = this.amount;
        Object first = this.first;
        switch (kind) {
            case 0:
                ImageBitmap bitmap = (ImageBitmap) first;
                DrawOptions options = (DrawOptions) second;
                DrawContext context = (DrawContext) input;
                context.prepare();
                CanvasScope scope = context.canvas.scope;
                // The layer state is saved before scale and rotation are applied and restored in
                // finally, so the transform does not outlive this draw even if drawing throws.
                long saveId = scope.save();
                scope.beginLayer().apply();
                try {
                    TransformEffect effect = (TransformEffect) scope.effect;
                    effect.setScale(amount, 0.0F);
                    effect.setRotation(45.0F, 0L);
                    Canvas3.drawBitmap(context, bitmap, 0L, 0.0F, options, 46);
                } finally {
                    BundleUtils.restoreState(scope, saveId);
                }

                return Unit.INSTANCE;
            case 1:
                FloatHolder holder = (FloatHolder) first;
                ScrollDecay decay = (ScrollDecayBase) second;
                DragController controller = (DragController) input;
                // clamped becomes the current offset capped at amount in amount's direction, and
                // stays 0 when amount is 0. With amount 10, an offset of 15 gives 10 and an offset
                // of 3 gives 3; with amount -5, an offset of -8 gives -5.
                if (amount > 0.0F) {
                    clamped = ((Number) controller.offsetState.getValue()).floatValue();
                    if (clamped > amount) {
                        clamped = amount;
                    }
                } else if (amount < 0.0F) {
                    clamped = ((Number) controller.offsetState.getValue()).floatValue();
                    if (clamped < amount) {
                        clamped = amount;
                    }
                }

                float delta = clamped - holder.value;
                // settle is called when clampToBounds alters delta or when clamping cut the
                // offset; holder still advances by the full delta either way.
                if (delta != decay.clampToBounds(delta) || clamped != ((Number) controller.offsetState.getValue()).floatValue()) {
                    controller.settle();
                }

                holder.value += delta;
                return Unit.INSTANCE;
            case 2:
                Key key = (Key) first;
                LayoutSpec spec = (LayoutSpec) second;
                Canvas4 canvas = (Canvas4) input;
                Animatable animatable = spec.animatable;
                // The animatable's current value wins over amount when present and is truncated
                // toward zero, so 12.7 places at 12.
                Canvas4.placeAt(canvas, key, animatable != null ? (int) ((Number) animatable.currentValue()).floatValue() : (int) amount, 0);
                return Unit.INSTANCE;
            default:
                FloatAnimator animator = (FloatAnimator) first;
                Function1 callback = (Function1) second;
                long frameTime = (Long) input;
                long lastFrame = animator.lastFrameTimeNanos;
                // Long.MIN_VALUE marks that no frame has been seen yet; the first frame sets
                // lastFrame to frameTime, so the elapsed time is 0.
                if (lastFrame == Long.MIN_VALUE) {
                    animator.lastFrameTimeNanos = frameTime;
                    lastFrame = frameTime;
                }

                float current;
                FloatValue startValue = new FloatValue(current = animator.value);
                FloatValue zero = FloatAnimator.ZERO;
                // With amount 0 the full duration from durationNanos is used. Otherwise the
                // elapsed time is divided by amount: 16,000,000 ns elapsed with amount 2 passes
                // 8,000,000 to TimeConverter.toNanos.
                long nanos = amount == 0.0F ? animator.mutatorMutex.durationNanos(new FloatValue(current), zero, animator.velocityState) : TimeConverter.toNanos((frameTime - lastFrame) / amount);
                float newValue = ((FloatValue) animator.mutatorMutex.valueAt(nanos, startValue, zero, animator.velocityState)).value;
                // velocityState is replaced only after valueAt has read the previous velocity;
                // swapping these two lines would compute the value from the new velocity.
                animator.velocityState = (FloatValue) animator.mutatorMutex.velocityAt(nanos, startValue, zero, animator.velocityState);
                animator.lastFrameTimeNanos = frameTime;
                // The callback receives the old value minus the new value, so a value falling from
                // 10 to 7 reports 3.
                float change = animator.value - newValue;
                animator.value = newValue;
                callback.invoke(change);
                return Unit.INSTANCE;
        }
    }
}
