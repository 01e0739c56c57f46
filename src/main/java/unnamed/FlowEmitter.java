/*
 * Emits each incoming value by unboxing it as an int and returning the repository's suspending
 * load for that int, passing the continuation through.
 */
package unnamed;

public final class FlowEmitter extends RemoteSource {
    public final SportsDataRepository flow;

    public FlowEmitter(SportsDataRepository flow) {
        super((byte) 1);
        this.flow = flow;
    }

    @Override
    public final Object emit(Object obj, SuspendLambda2 finalContinuation) {
        int intValue = ((Number) obj).intValue();
        return flow.loadFor(intValue, finalContinuation);
    }
}
