package unnamed;

/**
 * Continuation state for a suspending call of {@link lqg#M}.
 */
public final class SuspendStateHolder extends Continuation2 {
    public Object result;
    public int stateFlags;

    public SuspendStateHolder(tq1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-enters M after setting the sign bit and returns whatever M returns.
        return lqg.M(null, this);
    }
}
