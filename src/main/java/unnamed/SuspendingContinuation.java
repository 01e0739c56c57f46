/*
 * A continuation that stores the resumed result and re-enters ExternalLinksRepository.load with
 * itself.
 */
package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ExternalLinksRepository delegate;

    public SuspendingContinuation(ExternalLinksRepository external, Continuation2 continuation) {
        super(continuation);
        this.delegate = external;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting only the sign bit keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return delegate.load(this);
    }
}
