/*
 * Samples a float by running a SampleBlock through UiHelpers2.runInContext in the
 * CoroutineDispatchers.DEFAULT context. The block receives the value, this adapter and the sample
 * scope.
 */
package unnamed;

public final class FlowAdapter implements FloatSampler {

    public AnimationContext source;
    public final m29 context;

    public FlowAdapter(AnimationContext source) {
        m29 coroutineContext = CoroutineDispatchers.DEFAULT;
        this.source = source;
        this.context = coroutineContext;
    }

    @Override
    public final Object sample(SampleScope sampleScope, float value, Continuation continuation) {
        return UiHelpers2.runInContext(new SampleBlock(value, this, sampleScope, null), this.context, continuation);
    }


}
