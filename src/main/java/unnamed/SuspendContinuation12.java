/*
 * Continuation for FanRepository.getGuestFavoriteTeams. invokeSuspend records the resumed value,
 * sets label's sign bit to mark a resumption, and calls that method again with a null argument and
 * this object.
 */
package unnamed;

public final class SuspendContinuation12 extends Continuation2 {
    public Object result;
    public int label;
    public final FanRepository repository;

    public SuspendContinuation12(FanRepository fanRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = fanRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getGuestFavoriteTeams(null, this);
    }
}
