/*
 * Continuation frame for VotingCoordinator.syncParticipants. Resuming saves the delivered result
 * and re-enters syncParticipants with 0 and this frame, so the call can read the flag and the
 * result.
 */
package unnamed;

public final class SuspendContinuation5 extends Continuation2 {

    public SuspendContinuation5(VotingCoordinator votingCoordinator, Continuation2 continuation) {
        super(continuation);
        owner = votingCoordinator;
    }

    public Object result;

    public int stateFlags;

    public final VotingCoordinator owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags a resumed call
        stateFlags |= Integer.MIN_VALUE;
        return owner.syncParticipants(0, this);
    }
}
