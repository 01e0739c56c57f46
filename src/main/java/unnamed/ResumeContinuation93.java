/*
 * Resume state for FanDataRepository.fetchUserConsentsRemote: invokeSuspend stores the result,
 * sets the sign bit of label to flag a resumption, and re-enters that method with this
 * continuation.
 */
package unnamed;

public final class ResumeContinuation93 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FanDataRepository this$0;

    public ResumeContinuation93(FanDataRepository fanDataRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fanDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserConsentsRemote(this);
    }
}
