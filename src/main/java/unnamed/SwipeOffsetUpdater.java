/*
 * Per-frame drag callback that moves a dragged offset relative to a threshold and keeps a running
 * copy of the last applied offset in the animationState holder. Case 0 applies each offset change
 * and stops once the offset's magnitude reaches the threshold's. Case 1 steps an animation spec
 * and stops when a step falls short. The default case snaps to the threshold when the offset
 * crosses it and records the velocity. Each branch reads the DragController's offsetState and may
 * call stop on it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwipeOffsetUpdater implements Function1 {
    public final byte variant;
    public final float threshold;
    public final FloatHolder animationState;
    public final Object spec;
    public final Object dragState;

    public SwipeOffsetUpdater(float threshold, FloatHolder animationState,
                               Object spec, Object dragState, byte b) {
        this.variant = b;
        this.threshold = threshold;
        this.animationState = animationState;
        this.spec = spec;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The locals rename the fields: previousAnimation holds dragState, newAnimation holds
        // spec, dragState is the animationState holder, and animationState is threshold.
        Object previousAnimation = this.dragState;
        Object newAnimation = this.spec;
        FloatHolder dragState = this.animationState;
        float animationState = this.threshold;
        switch (variant) {
            case 0:
                d29 leftOffsetAnimSpec = (d29) newAnimation;
                Function1 previousPlaceables = (Function1) previousAnimation;
                DragController dragController = (DragController) obj;
                // Magnitudes are compared, so a negative threshold works as well: a threshold of
                // -100 with an offset of -120 takes this branch.
                if (Math.abs(((Number) dragController.offsetState.getValue()).floatValue()) >= Math.abs(animationState)) {
                    float clampedTarget = WidgetMappers.clampToTarget(((Number) dragController.offsetState.getValue()).floatValue(), animationState);
                    WidgetMappers.applyAnimatedValue(dragController, leftOffsetAnimSpec, previousPlaceables, clampedTarget - dragState.value);
                    dragController.stop();
                    dragState.value = clampedTarget;
                } else {
                    // Below the threshold only the change since the last call is applied. For
                    // example, with a held value of 40 and an offset of 70, 30 is passed and 70 is
                    // stored.
                    WidgetMappers.applyAnimatedValue(dragController, leftOffsetAnimSpec, previousPlaceables, ((Number) dragController.offsetState.getValue()).floatValue() - dragState.value);
                    dragState.value = ((Number) dragController.offsetState.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            case 1:
                d29 swipeEndAnimSpec = (d29) newAnimation;
                Function1 placeables = (Function1) previousAnimation;
                DragController dragController2 = (DragController) obj;
                float clampedOffset = WidgetMappers.clampToTarget(((Number) dragController2.offsetState.getValue()).floatValue(), animationState);
                float delta = clampedOffset - dragState.value;
                float consumed = 0.0f;
                try {
                    // Only CancellationException is caught here. It stops the drag and leaves
                    // consumed at 0, so nothing is added to the held value.
                    consumed = swipeEndAnimSpec.computeStep(delta);
                } catch (CancellationException ignored) {
                    dragController2.stop();
                }
                placeables.invoke(consumed);
                // Stops when the step consumed less than its delta by more than 0.5, or when the
                // offset needed clamping. For example, held 10, clamped 30 and consumed 19.8 leave
                // a gap of 0.2, so the drag keeps going and the held value becomes 29.8.
                if (Math.abs(delta - consumed) > 0.5f || clampedOffset != ((Number) dragController2.offsetState.getValue()).floatValue()) {
                    dragController2.stop();
                }
                dragState.value += consumed;
                return Unit.INSTANCE;
            default:
                DragState2 dragState2 = (DragState2) newAnimation;
                FloatHolder velocityReference = (FloatHolder) previousAnimation;
                DragController drag = (DragController) obj;
                // A crossing means the held value and the new offset lie on opposite sides of the
                // threshold; threshold 50, held 60 and offset 40 make a left swipe.
                boolean isLeftSwipe = ((Number) drag.offsetState.getValue()).floatValue() < animationState && dragState.value > animationState;
                boolean isRightSwipe = false;
                if (!isLeftSwipe && ((Number) drag.offsetState.getValue()).floatValue() > animationState && dragState.value < animationState) {
                    isRightSwipe = true;
                }
                if (isLeftSwipe || isRightSwipe) {
                    // the offset crossed the threshold: snap to it unless it is already within range
                    float newOffsetX;
                    // Threshold 50, held 40, offset 70 snaps to 50, while threshold 50, held 60,
                    // offset 40 keeps 40. Any crossing of a zero threshold gives 0.
                    if (animationState == 0.0f) {
                        newOffsetX = 0.0f;
                    } else if (animationState > 0.0f ? ((Number) drag.offsetState.getValue()).floatValue() > animationState : ((Number) drag.offsetState.getValue()).floatValue() < animationState) {
                        newOffsetX = animationState;
                    } else {
                        newOffsetX = ((Number) drag.offsetState.getValue()).floatValue();
                    }
                    dragState2.update(newOffsetX, ((Number) drag.currentVelocity()).floatValue());
                    // A NaN velocity is stored as 0 here, whereas the non-crossing branch stores
                    // the raw velocity.
                    velocityReference.value = !Float.isNaN(((Number) drag.currentVelocity()).floatValue()) ? ((Number) drag.currentVelocity()).floatValue() : 0.0f;
                    dragState.value = newOffsetX;
                    drag.stop();
                } else {
                    dragState2.update(((Number) drag.offsetState.getValue()).floatValue(), ((Number) drag.currentVelocity()).floatValue());
                    velocityReference.value = ((Number) drag.currentVelocity()).floatValue();
                    dragState.value = ((Number) drag.offsetState.getValue()).floatValue();
                }
                return Unit.INSTANCE;
        }
    }
}
