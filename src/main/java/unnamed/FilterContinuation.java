/*
 * Continuation frame for GuestRepository.getLanguage. Resuming stores the result and re-enters
 * getLanguage with a null first argument and this frame, whose flag and result it can read.
 */
package unnamed;

public final class FilterContinuation extends Continuation2 {
    public Object result;

    public int stateFlags;

    public FilterContinuation(GuestRepository guestRepository, Continuation2 continuation) {
        super(continuation);
        owner = guestRepository;
    }

    public final GuestRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        stateFlags |= Integer.MIN_VALUE;
        return owner.getLanguage(null, this);
    }
}
