/*
 * A resumable frame that records a resumed value and reenters SuspendRunner.run with itself.
 */
package unnamed;

public final class ContinuationState2 extends Continuation2 {
    public Object result;
    public Object first;
    public Object second;
    public int label;

    public ContinuationState2(Continuation2 completion) {
        super(completion);
        SuspendRunner runner = SuspendRunner.instance;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in second, not in result, and the sign bit is set on label
        // before run is called.
        this.second = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(this);
    }
}
