/*
 * Continuation frame for SessionRepository.refresh. On resume it stores the incoming result and
 * calls refresh again, passing itself so refresh can see the flag and the stored result.
 */
package unnamed;

public final class ContinuationImpl2 extends Continuation2 {
    public Object result;

    public ContinuationImpl2(SessionRepository sessionRepository, Continuation2 continuation) {
        super(continuation);
        owner = sessionRepository;
    }

    public int stateFlags;

    public final SessionRepository owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit flags a resumed call
        stateFlags |= Integer.MIN_VALUE;
        return owner.refresh(this);
    }
}
