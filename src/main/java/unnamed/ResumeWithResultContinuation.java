/*
 * Continuation state for a suspending call on SuspendFunctionOwner: on resume it stores the
 * result, sets the sign bit of label and re-enters owner.execute with null arguments and this
 * continuation.
 */
package unnamed;

public final class ResumeWithResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendFunctionOwner owner;

    public ResumeWithResultContinuation(SuspendFunctionOwner suspendFunctionOwner, Continuation2 completion) {
        super(completion);
        this.owner = suspendFunctionOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
