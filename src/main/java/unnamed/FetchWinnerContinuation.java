/*
 * A resumable frame for WinnerFetcher.fetchWinner: resuming stores the value, sets the sign bit of
 * label and calls fetchWinner again with this frame.
 */
package unnamed;

public final class FetchWinnerContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final WinnerFetcher owner;

    public FetchWinnerContinuation(WinnerFetcher fetcher, Continuation2 completion) {
        super(completion);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWinner(this);
    }
}
