/*
 * Stores the value a resumed call delivers and sets the sign bit of stateFlags, then calls
 * fetchValidSnapshot again with null and this state, returning what it returns.
 */
package unnamed;

/**
 * Continuation state for a suspending call of {@link MatchUiHelpers#fetchValidSnapshot}.
 */
public final class SuspendResultState extends Continuation2 {
    public Object result;
    public int stateFlags;

    public SuspendResultState(tq1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return MatchUiHelpers.fetchValidSnapshot(null, this);
    }
}
