/*
 * Resume state for the suspending FanRepository.getLoginUrl: invokeSuspend stores the result, sets
 * the sign bit of label to flag a resumption, and re-enters getLoginUrl with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FanRepository this$0;

    public ResumeContinuation(FanRepository fanRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fanRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLoginUrl(this);
    }
}
