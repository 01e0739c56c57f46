/*
 * Resume state for StepRunner.execute: after storing the result and setting the sign bit of label,
 * it re-enters execute with false and itself.
 */
package unnamed;

public final class StepContinuation extends Continuation2
{
    public boolean flag;
    public CallHandle call;
    public Object result;
    public int label;
    public final StepRunner owner;
    
    public StepContinuation(final StepRunner owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The lower bits of label are left as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, this);
    }
}
