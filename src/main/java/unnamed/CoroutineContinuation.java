/*
 * Holds the resume state of a suspended GuestRepository.postGuestUser call: invokeSuspend stores
 * the resumed value, sets the label's top bit and calls postGuestUser again with this
 * continuation.
 */
package unnamed;

public final class CoroutineContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final GuestRepository owner;

    public CoroutineContinuation(GuestRepository adsManager, Continuation2 continuation) {
        super(continuation);
        this.owner = adsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.postGuestUser(null, null, null, this);
    }
}
