/*
 * Continuation that stores each resumed result and re-enters owner.execute with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public SuspendingContinuation2(SuspendingTask owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and
        // the lower bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
