/*
 * Kotlin coroutine continuation for ContentRemoteSource.fetchSecondary. On resume it saves the
 * result, sets label's sign bit and calls fetchSecondary again with null arguments and itself so
 * the suspended call continues.
 */
package unnamed;

public final class FetchSecondaryContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ContentRemoteSource this$0;

    public FetchSecondaryContinuation(ContentRemoteSource contentRemoteSource, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = contentRemoteSource;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchSecondary(null, null, this);
    }
}
