/*
 * Passes the chain to an InterceptCoroutine, runs it through AwaitUtils.awaitBlocking, and casts
 * the outcome to ResponseInfo.
 */
package unnamed;

public final class PipelineInterceptor implements RequestInterceptor {
    @Override // unnamed.RequestInterceptor
    public final ResponseInfo intercept(InterceptorChain chain) {
        InterceptCoroutine block = new InterceptCoroutine(chain, null);
        return (ResponseInfo) AwaitUtils.awaitBlocking(kotlin.coroutines.g.d, block);
    }
}
