/*
 * Saved state for a suspended call to GamesRepository.fetchVideoSummary. Its fields keep locals
 * and the resume label across suspension, and invokeSuspend stores the incoming result, sets the
 * label's sign bit so the method sees a resume rather than a fresh call, and re-enters it with
 * this object.
 */
package unnamed;

import es.zenvivex.data.api.retrofit.GameApi;

public final class GameFetchContinuation extends Continuation2 {
    public String L$0;
    public GameApi L$1;
    public StringBuilder L$2;
    public Object result;
    public int label;
    public final GamesRepository this$0;

    public GameFetchContinuation(GamesRepository this$0, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchVideoSummary(null, this);
    }
}
