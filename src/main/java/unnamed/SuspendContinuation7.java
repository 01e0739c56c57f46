package unnamed;

public final class SuspendContinuation7 extends Continuation2 {

    public final ColorSource owner;

    public Object result;
    public int state;

    public SuspendContinuation7(ColorSource colorSource, Continuation2 completion) {
        super(completion);
        this.owner = colorSource;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // flags the call as resumed so it re-enters at the saved state
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolve(null, 0.0f, null, this);
    }
}
