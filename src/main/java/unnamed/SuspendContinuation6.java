/*
 * Continuation for TeamRepository.getTeamStats. When resumed, it stores the result and sets the
 * top bit of label, which by Kotlin coroutine convention marks a resumed call. It then calls
 * getTeamStats again with itself.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation2 {
    public Object result;
    public int label;
    public final TeamRepository owner;

    public SuspendContinuation6(TeamRepository owner, Continuation2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.getTeamStats(null, this);
    }
}
