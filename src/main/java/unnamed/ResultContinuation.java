/*
 * Holds the resumption state for AnimationRunner.run. invokeSuspend stores the result, sets
 * label's sign bit and calls run(0, this) again with this continuation.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;

    public final AnimationRunner outer;

    public ResultContinuation(AnimationRunner outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.run(0, (ResultContinuation) this);
    }
}
