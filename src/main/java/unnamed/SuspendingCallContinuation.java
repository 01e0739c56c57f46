/*
 * Continuation state for VideoPagerAdapter.bindInfo: on resume it stores the result, sets the sign
 * bit of label and calls bindInfo again with 0, null and this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends Continuation2 {
    public OverlayState callback;
    public Object result;
    public int label;
    public final VideoPagerAdapter owner;

    public SuspendingCallContinuation(VideoPagerAdapter videoPagerAdapter, Continuation2 completion) {
        super(completion);
        this.owner = videoPagerAdapter;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindInfo(0, null, this);
    }
}
