/*
 * Continuation that stores the resumed value and re-enters SuspendableDensity.awaitGate with
 * itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendableDensity owner;

    public SuspendingContinuation3(SuspendableDensity receiver, Continuation2 completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit leaves the low bits of label unchanged, so any state held there
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitGate(this);
    }
}
