/*
 * Coroutine body that reports one stored SDK error. It writes the error to the Android log under a
 * fixed tag. When the error is also a LoggableError, it sends it to SdkLogger at ERROR level under
 * the error's own category. create builds a fresh copy bound to a new continuation, and invoke
 * runs that copy's body at once with Unit. Every invocation therefore reports the same error.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InternalErrorReporter extends SuspendLambda2 implements Function2 {
    public final com.ixsafen.blazesdk.shared.results.h0 error;

    public InternalErrorReporter(com.ixsafen.blazesdk.shared.results.h0 error, Continuation completion) {
        super(2, completion);
        this.error = error;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MediaUtils.throwIfFailure(result);
        ErrorHandler handler = InternalErrorManager.handler;
        com.ixsafen.blazesdk.shared.results.h0 error = this.error;
        // The error is concatenated with its toString form, so its own string decides what the log
        // line shows.
        Log.e("BlazeInternalErrorTAG", "internalError = " + error);
        if (error instanceof LoggableError) {
            SdkLogger logger = SdkLogger.INSTANCE;
            // The category comes from the error itself, so each LoggableError decides which
            // category it is logged under.
            SdkLogger.log(((LoggableError) error).getCategory(), LogLevel.ERROR, new LazyMessage(error, (byte) 14));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InternalErrorReporter(this.error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension point, so running it directly returns Unit to the caller.
        return ((InternalErrorReporter)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
