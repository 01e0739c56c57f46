/*
 * Holds the saved locals and state number of a suspended TimedOperation.run call; on resume it
 * stores the result and re-enters run with itself.
 */
package unnamed;

public final class StateMachineContinuation extends Continuation2 {
    public int label;
    public Object firstSlot;
    public Object secondSlot;
    public PendingItem thirdSlot;
    public long longSlot;
    public Object result;
    public final TimedOperation owner;

    public StateMachineContinuation(TimedOperation owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, 0L, null, this);
    }
}
