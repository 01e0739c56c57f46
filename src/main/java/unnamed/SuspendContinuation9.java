/*
 * Continuation frame for the suspending GamesViewModel.refreshGames call: on resume it stores the
 * result, sets the sign bit of label and re-enters refreshGames with false.
 */
package unnamed;

public final class SuspendContinuation9 extends Continuation2 {
    public boolean flag;
    public Object result;
    public int label;
    public final GamesViewModel source;

    public SuspendContinuation9(GamesViewModel source, Continuation2 completion) {
        this.source = source;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.refreshGames(false, this);
    }
}
