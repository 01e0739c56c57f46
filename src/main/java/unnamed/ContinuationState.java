/*
 * Holds the suspended state of a call to CollectionArrays.firstOrNull: invokeSuspend saves the
 * result, sets only the sign bit of label and re-enters that call with this state.
 */
package unnamed;

public final class ContinuationState extends Continuation2 {
    public FilterState job;
    public StateOwner owner;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CollectionArrays.firstOrNull(null, this);
    }
}
