/*
 * Continuation for FanDataRepository.fetchFavoriteTeam. On resume it stores the result, sets the
 * sign bit of label, and calls fetchFavoriteTeam again with itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation2 extends Continuation2 {

    public Object result;
    public int label;
    public final FanDataRepository owner;

    public OwnerContinuation2(FanDataRepository repository, Continuation2 continuation2) {
        super(continuation2);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objFetchFavoriteTeam = this.owner.fetchFavoriteTeam(this);
        return objFetchFavoriteTeam;
    }

}
