/*
 * Continuation frame whose invokeSuspend stores the resumed result and sets the top bit of
 * continuationState, then calls InsertAdapter.first(null, this) and returns whatever that call
 * returns.
 */
package unnamed;

public final class ContinuationState3 extends Continuation2 {
    public Repository repository;
    public Object result;
    public int continuationState;
    public CoroutineJobHolder stateHolder;

    public ContinuationState3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationState |= 0x80000000;
        return InsertAdapter.first(null, this);
    }
}
