/*
 * Computes values derived from a RangeState on demand, with a byte kind choosing which one. The
 * choices are two ways of resolving a target value, a progress fraction toward the endpoint, the
 * state's tracker, and a Pair of the tracker and the linked value. Each call reads the state's
 * holders afresh, so results follow later changes to the state.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class RangeStateFunction implements Function0 {
    // Selects which computation invoke() performs.
    public final byte kind;
    public final RangeState owner;

    public RangeStateFunction(RangeState rangeState, byte b) {
        this.kind = b;
        this.owner = rangeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            // A pending target, when set, is returned as is. Otherwise a NaN offset keeps the
            // current value, and any other offset goes to computeTarget with 0 as its second
            // argument.
            case 0:
                RangeState rangeState = this.owner;
                Object value = rangeState.pendingTarget.getValue();
                if (value == null) {
                    float floatValue = rangeState.offset.getFloatValue();
                    if (Float.isNaN(floatValue)) {
                        obj = rangeState.currentValue.getValue();
                    } else {
                        obj = rangeState.computeTarget(floatValue, 0.0f, rangeState.currentValue.getValue());
                    }
                    return obj;
                }
                return value;
            case 1:
                RangeState rangeState2 = this.owner;
                Object value2 = rangeState2.pendingTarget.getValue();
                if (value2 == null) {
                    float floatValue2 = rangeState2.offset.getFloatValue();
                    if (Float.isNaN(floatValue2)) {
                        obj = rangeState2.currentValue.getValue();
                    } else {
                        // Moves from the current value toward the offset: closestValue is asked
                        // with true when the current position is below the offset and with false
                        // when it is above. For example, a position of 10 and an offset of 25 use
                        // true. A position equal to the offset, a NaN position, or a null result
                        // keeps the current value.
                        Object value3 = rangeState2.currentValue.getValue();
                        ProgressTracker tracker = rangeState2.tracker();
                        float currentPosition = tracker.positionOf(value3);
                        if (currentPosition == floatValue2) {
                            obj = value3;
                        } else {
                            if (Float.isNaN(currentPosition)) {
                                obj = value3;
                            } else if (currentPosition < floatValue2) {
                                obj = tracker.closestValue(true, floatValue2);
                                if (obj == null) {
                                    obj = value3;
                                }
                            } else {
                                obj = tracker.closestValue(false, floatValue2);
                                if (obj == null) {
                                    obj = value3;
                                }
                            }
                        }
                    }
                    return obj;
                }
                return value2;
            case 2:
                // Fraction of the way from the current value's position to the endpoint's, clamped to [0, 1].
                RangeState rangeState3 = this.owner;
                float startPosition = rangeState3.tracker().positionOf(rangeState3.currentValue.getValue());
                // The endpoint must be a RangeEndpoint, or the cast throws.
                float span = rangeState3.tracker().positionOf(((RangeEndpoint) rangeState3.endpoint).getValue()) - startPosition;
                float abs = Math.abs(span);
                // A span that is NaN or no more than 1e-6 in size counts as already arrived, and 1
                // is returned. Dividing by the signed span handles both directions: start 200, end
                // 0 and position 150 give 0.25, as do start 0, end 200 and position 50.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    float fraction = (rangeState3.position() - startPosition) / span;
                    if (fraction < 1.0E-6f) {
                        return Float.valueOf(0.0f);
                    }
                    if (fraction > 0.999999f) {
                        return Float.valueOf(1.0f);
                    }
                    return Float.valueOf(fraction);
                }
                return Float.valueOf(1.0f);
            case 3:
                return this.owner.tracker();
            default:
                // Kinds 4 and up, and negative kinds, land here and build a fresh Pair on each
                // call.
                RangeState rangeState4 = this.owner;
                return new Pair(rangeState4.tracker(), rangeState4.linkedValue.getValue());
        }
    }
}
