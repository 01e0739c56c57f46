/*
 * Holds the suspension state for MediaRepository2.loadPage. On resume it stores the result, sets
 * the sign bit of state and calls loadPage again with this continuation.
 */
package unnamed;

public final class MediaLoadContinuation extends Continuation2 {
    public Object result;
    public int state;
    public final MediaRepository2 owner;

    public MediaLoadContinuation(MediaRepository2 owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.loadPage(null, 0, 0, this);
    }
}
