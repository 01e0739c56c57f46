/*
 * Keeps the state of SharedHelpers2.runAnimation across suspensions and resumes that function when
 * a result arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Continuation state for SharedHelpers2.runAnimation.
public final class PageLoadContinuation extends Continuation2 {
    public AnimationCache cache;
    public Object result;
    public int labelBits;
    public CoroutineJobHolder dispatcher;
    public AnimationSource source;
    public Function1 callback;

    public PageLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits, then re-enters runAnimation with this object and null or
        // zero for the other arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return SharedHelpers2.runAnimation(null, null, 0L, null, this);
    }
}
