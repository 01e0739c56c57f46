/*
 * Function1 whose kind picks one of two lambdas over a shared FlowSource. Kind 0 turns a float
 * scroll delta into whole steps clamped to the source's bounds and carries the rounding remainder
 * forward. It then publishes the scroll direction and either shifts the current measure result in
 * place or moves the prefetch offset and asks for a remeasure. Kind 1 passes the source's
 * scrollTarget to a receiver inside a tracked scope, and any other kind ends in throw null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollDeltaHandler implements Function1 {
    public final byte kind;
    public final FlowSource state;

    public ScrollDeltaHandler(FlowSource state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                float value = (Float) p0;
                FlowSource source = this.state;

                // lineToScroll is the base the rounded delta is added to before clamping, and
                // scrolledBy below is measured from it.
                long lineToScroll = LayoutHelpers.computeDurationNanos(source);
                // Example: pendingDelta 0.3 and value 1.4 give acc 1.7; if roundToLong gives 2,
                // pendingDelta becomes -0.3 and is taken off the next delta.
                float acc = source.pendingDelta + value;
                long changeDelta = FloatMath.roundToLong(acc);
                // Carry the fractional part over to the next delta
                source.pendingDelta = acc - (float) changeDelta;
                // The remainder is stored before this check, so even a near-zero delta updates
                // pendingDelta while the input is returned unchanged.
                if (Math.abs(value) < 1.0E-4F) {
                    return value;
                } else {
                    long coerceDelta = lineToScroll + changeDelta;
                    long targetDelta = MathUtils.coerceIn(coerceDelta, source.lowerBound, source.upperBound);
                    // True exactly when clamping moved the target. For example, base 100, step 30
                    // and bounds 0..120 give target 120, scrolledBy 20 and the flag set.
                    boolean hasFractionalPart = coerceDelta != targetDelta;
                    long scrolledBy = targetDelta - lineToScroll;
                    source.scrolledDelta = (float) scrolledBy;
                    // Direction flags change only on a nonzero scroll, so a fully clamped delta
                    // keeps the previous direction.
                    if (Math.abs(scrolledBy) != 0L) {
                        boolean loadFromStart = source.scrolledDelta > 0.0F;
                        source.scrolledForward.setValue(loadFromStart);
                        boolean loadFromEnd = (source.scrolledDelta < 0.0F);
                        source.scrolledBackward.setValue(loadFromEnd);
                    }

                    LazyListMeasureResult scrolledMeasuredResult = ((LazyListMeasureResult) source.measureResult.getValue()).withScrollDelta((int) -scrolledBy);

                    LazyListMeasureResult stateScrolledMeasuredResult = null;
                    // The shifted result is used only if previousResult is absent or can be
                    // shifted by the same amount; otherwise previousResult is left as it was and
                    // the fallback path runs.
                    if (scrolledMeasuredResult != null) {
                        LazyListMeasureResult previousResult = source.previousResult;
                        if (previousResult != null) {
                            LazyListMeasureResult previousScrolledResult = previousResult.withScrollDelta((int) -scrolledBy);
                            if (previousScrolledResult != null) {
                                source.previousResult = previousScrolledResult;
                                stateScrolledMeasuredResult = scrolledMeasuredResult;
                            }
                        } else {
                            stateScrolledMeasuredResult = scrolledMeasuredResult;
                        }
                    }

                    if (stateScrolledMeasuredResult != null) {
                        source.applyMeasureResult(stateScrolledMeasuredResult, source.measureScope, true);
                        source.remeasureSignal.setValue(Unit.INSTANCE);
                    } else {
                        PrefetchState prefetchState = source.prefetchState;
                        FlowSource orientation = (FlowSource) prefetchState.owner;
                        AnimatedValue scrollOffsetState = (AnimatedValue) prefetchState.offset;
                        // The integer scroll is divided in float by the viewport size, so 20 over
                        // 400 adds 0.05; a zero viewport adds nothing.
                        float traversableContentOffset = orientation.getViewportSize() == 0 ? 0.0F : (float) (int) scrolledBy / orientation.getViewportSize();
                        scrollOffsetState.setValue(scrollOffsetState.getValue() + traversableContentOffset);
                        LayoutNode remeasureLambda = (LayoutNode) source.remeasurement.getValue();
                        if (remeasureLambda != null) {
                            remeasureLambda.remeasure();
                        }
                    }

                    // The long and float operands promote to float, so both branches return a
                    // Float: the clamped step when clamping happened, otherwise the original
                    // delta.
                    return (hasFractionalPart ? scrolledBy : value);
                }
            }

            case 1: {
                StateReceiver receiver = (StateReceiver) p0;
                FlowSource source = this.state;
                TrackedScope traceContext = ScopeTracker.current();
                Function1 traceKey = traceContext != null ? traceContext.getObserver() : null;

                // restore runs in finally, so the previous scope and observer come back even if
                // accept throws.
                TrackedScope previousScope = ScopeTracker.enter(traceContext);

                try {
                    receiver.accept(source.scrollTarget);

                    return Unit.INSTANCE;
                } finally {
                    ScopeTracker.restore(traceContext, previousScope, traceKey);
                }
            }
        }

        throw null;
    }
}
