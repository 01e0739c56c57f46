/*
 * Continuation that, on resume, stores the result, sets a flag bit in resultLabel and re-enters
 * action.execute, passing itself and two nulls.
 */
package unnamed;

public final class SuspendingContinuation4 extends Continuation2 {
    public Object result;
    public int resultLabel;
    public final SuspendAction action;

    public SuspendingContinuation4(SuspendAction action, Continuation2 continuation) {
        super(continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in bit 31 sets only the top bit and leaves the lower bits of resultLabel intact.
        this.resultLabel |= 0x80000000;
        return this.action.execute(null, null, this);
    }
}
