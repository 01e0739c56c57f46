/*
 * Continuation object for the repository's getUserConsents suspend call: on resume it saves the
 * result and calls getUserConsents again with itself, so that method carries on from the stored
 * label.
 */
package unnamed;

public final class SuspendContinuation11 extends Continuation2 {
    public CapturedValue captured;
    public Object result;
    public int label;
    public final UserDataRepository repository;

    public SuspendContinuation11(UserDataRepository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getUserConsents(this);
    }
}
