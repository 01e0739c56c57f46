/*
 * Coroutine continuation that, on resume, stores the result, sets the top bit of state, and calls
 * the owner's execute with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public Object result;
    public int state;
    public final ChatbotRepository owner;

    public ResumeContinuation2(ChatbotRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
