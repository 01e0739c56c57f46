/*
 * Continuation frame that stores the resumed value, sets the sign bit of labelState, and re-enters
 * collector.emit with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation2 extends Continuation2 {
    public Object result;
    public int labelState;
    public final EmittingCollector collector;

    public EmitContinuation2(EmittingCollector collector, CoroutineFrame continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting Integer.MIN_VALUE marks the frame as resumed, so emit can tell a resumption from
        // a first call.
        labelState |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
