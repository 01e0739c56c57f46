/*
 * Stores the resume result of a suspended Processor.process call and calls process again with this
 * continuation, passing null for the other two arguments.
 */
package unnamed;

public final class ProcessContinuation extends Continuation2 {
    public int label;
    public final Processor owner;
    public Object result;

    public ProcessContinuation(Processor owner, Continuation2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
