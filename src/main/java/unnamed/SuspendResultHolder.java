/*
 * Continuation for GuestRepository.putGuestUser: on resume it stores the result, sets the sign bit
 * of resultLabel and calls putGuestUser again with null arguments and itself.
 */
package unnamed;

public final class SuspendResultHolder extends Continuation2 {
    public Object result;
    public int resultLabel;
    public final GuestRepository this$0;

    public SuspendResultHolder(GuestRepository guestRepository, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = guestRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.this$0.putGuestUser(null, null, this);
    }
}
