/*
 * Continuation object that keeps the suspended locals of MatchUiHelpers.animateValues across
 * suspensions, such as its callbacks, animated values, start time and frame count.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuspendStateMachine2
extends Continuation2 {
    public Function1 onUpdate;
    public Function1 onFinish;
    public MutableValue currentValue;
    public MutableValue velocity;
    public long startNanos;
    public int frameCount;
    public Object result;
    public int suspendFlags;
    public AnimationTarget target;
    public Function0 initialValue;
    public Function0 targetValue;
    public Function2 onFrame;
    public AnimationSpecHolder spec;
    public Function1 onStart;

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit of suspendFlags marks this call as a resumption. animateValues is
        // then re-entered with null arguments and this continuation, which carries the state saved
        // in these fields.
        suspendFlags |= Integer.MIN_VALUE;
        return MatchUiHelpers.animateValues(null, null, null, null, null, null, null, null, this);
    }
}
