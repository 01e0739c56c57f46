/*
 * Suspend lambda of two arguments that checks its resumed value with throwIfFailure and then
 * reports success by passing BlazeResult.Success of Unit to the optional callback. It has no
 * suspension point, so each run finishes within one call.
 */
package unnamed;

import com.ixsafen.blazesdk.shared.results.BlazeResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SuccessNotifier extends SuspendLambda2 implements Function2 {
    public final Function1 $callback;

    public SuccessNotifier(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuccessNotifier(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument is ignored; each call builds a fresh instance bound to the given
        // continuation and starts it with Unit.
        return new SuccessNotifier(this.$callback, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaUtils.throwIfFailure(obj);
        Function1 function1 = this.$callback;
        if (function1 != null) {
            function1.invoke(new BlazeResult.Success<>(Unit.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
