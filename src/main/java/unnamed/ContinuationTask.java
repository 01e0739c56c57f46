/*
 * A suspend lambda that reports whether a float is positive. invoke builds a fresh task holding
 * the argument and runs it at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinuationTask extends SuspendLambda2 implements Function2 {
    public float value;

    public ContinuationTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        ContinuationTask task = new ContinuationTask(2, completion);
        // create stores the argument as a float in the new task and leaves the receiver's own
        // value as it was.
        task.value = ((Number) arg).floatValue();
        return task;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((ContinuationTask) this.create(((Number) arg).floatValue(), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MediaUtils.throwIfFailure(result);
        // A failed result is rethrown first. The answer is value > 0, so 0, -0 and NaN all give
        // false.
        return value > 0.0f;
    }
}
