/*
 * A continuation that, when resumed, stores the result in L$0, sets the top bit of label and calls
 * h on the GestureScope again with itself.
 */
package unnamed;

public final class StateContinuation extends Continuation2 {
    public final GestureScope this$0;
    public Object L$0;
    public int label;

    public StateContinuation(GestureScope gestureScope, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = gestureScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // For example, a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.h(0L, null, this);
    }
}
