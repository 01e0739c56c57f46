/*
 * Resumption state for the suspending SuspendCalls.execute. invokeSuspend stores the result, sets
 * the sign bit of state and calls execute again with this continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation4 extends Continuation2 {
    public Function1 callback;
    public Object result;
    public int label;
    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, this);
    }

    public SuspendContinuation4(Continuation continuation) {
        super(continuation);
    }
}
