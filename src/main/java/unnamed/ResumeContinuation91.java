/*
 * Resume state for MappingCollector.emit: invokeSuspend stores the result, sets the sign bit of
 * label to flag a resumption, and re-enters emit with a null value and this continuation.
 */
package unnamed;

public final class ResumeContinuation91 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public ResumeContinuation91(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
