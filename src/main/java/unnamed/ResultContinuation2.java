/*
 * Resume state for FeatureFlags2.run: it stores the resumed value, sets the sign bit of label and
 * enters run again with this object.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2
{
    public Object result;
    public String tag;
    public LoaderHandle job;
    public int label;
    public final FeatureFlags2 owner;
    
    public ResultContinuation2(final FeatureFlags2 owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
