/*
 * Coroutine body with two variants chosen by kind, each capturing a telemetry trigger and two
 * observable values. create copies the captured state and kind into a fresh instance for a new
 * continuation, and invoke runs that instance's invokeSuspend with Unit. invokeSuspend rethrows a
 * failed result, then calls triggerIfDue with a spec and a TriggerAction over the two values. Kind
 * 0 uses TriggerSpec and action variant 0, while any other kind uses TriggerSpec2 and variant 11.
 * It never suspends and returns Unit directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskContinuation2 extends SuspendLambda2 implements Function2 {
    public final TelemetryTrigger scope;
    public final ObservableValue second;
    public final byte kind;
    public final ObservableValue first;

    public TaskContinuation2(TelemetryTrigger telemetryTrigger, ObservableValue state, ObservableValue state2, SuspendContinuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.scope = telemetryTrigger;
        this.first = state;
        this.second = state2;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        switch (this.kind) {
            case 0:
                // The scope argument is ignored; only the new continuation differs from this
                // instance.
                return new TaskContinuation2(this.scope, this.first, this.second, continuation, (byte) 0);
            default:
                return new TaskContinuation2(this.scope, this.first, this.second, continuation, (byte) 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((TaskContinuation2) create((CoroutineScope2) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TaskContinuation2) create((CoroutineScope2) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ObservableValue state = this.second;
        // first becomes TriggerAction's first argument and second its second, whatever order the
        // fields are declared in.
        ObservableValue state2 = this.first;
        TelemetryTrigger telemetryTrigger = this.scope;
        switch (this.kind) {
            case 0:
                SuspendSignal coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
                // A failure delivered as the resume value is rethrown before any trigger runs.
                MediaUtils.throwIfFailure(obj);
                telemetryTrigger.triggerIfDue(TriggerSpec.INSTANCE, new TriggerAction(state2, state, (byte) 0));
                return Unit.INSTANCE;
            default:
                SuspendSignal coroutineSingletons2 = SuspendSignal.COROUTINE_SUSPENDED;
                MediaUtils.throwIfFailure(obj);
                telemetryTrigger.triggerIfDue(TriggerSpec2.INSTANCE, new TriggerAction(state2, state, (byte) 11));
                return Unit.INSTANCE;
        }
    }
}
