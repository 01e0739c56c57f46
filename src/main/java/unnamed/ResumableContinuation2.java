/*
 * Continuation for owner.b. invokeSuspend stores the incoming result, sets the top bit of label as
 * the resume flag, and calls owner.b(null, this) again so the work continues from this object's
 * saved state.
 */
package unnamed;

public final class ResumableContinuation2 extends vq1 {
    public final q73 owner;
    public Object result;
    public int label;

    public ResumableContinuation2(q73 owner, final vq1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
