/*
 * Suspend lambda that reports whether an int argument is positive. invoke copies the argument into
 * a fresh instance through create, then runs that instance's body, which returns Boolean count >
 * 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCountLambda extends SuspendLambda2 implements Function2 {
    public int count;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        tq1 continuation = (tq1) obj2;
        // invoke reads the count from the fresh instance and never from this one. For example, an
        // argument of 3 gives true, while 0 or -1 give false.
        return ((PositiveCountLambda) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PositiveCountLambda(int arity, tq1 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int count = this.count;
        rs1 coroutineSingletons = rs1.COROUTINE_SUSPENDED;
        MediaUtils.throwIfFailure(obj);
        return Boolean.valueOf(count > 0);
    }

    @Override
    public final tq1 create(Object obj, tq1 continuation) {
        // create always passes arity 2, whatever arity this instance was built with.
        PositiveCountLambda positiveCountLambda = new PositiveCountLambda(2, continuation);
        positiveCountLambda.count = ((Number) obj).intValue();
        return positiveCountLambda;
    }
}
