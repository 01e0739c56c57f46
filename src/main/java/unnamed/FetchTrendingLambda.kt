/*
 * Wraps one suspending fetchTrending call, for the given trending recommendations type, as a
 * single-step coroutine block whose result is the fetch result.
 */
package unnamed

import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import com.ixsafen.blazesdk.features.shared.repos.RecommendationsFetchStrategy

public class FetchTrendingLambda(
    val recommendationsFetchStrategy: RecommendationsFetchStrategy,
    val recommendationsType: BlazeRecommendationsType.Trending,
    completion: TaskContinuation?
) : SuspendBlock(1, completion), (Any?) -> Any? {
    /**
     * False until fetchTrending has been called. Once it is true, a resume returns the delivered
     * result after throwOnFailure rethrows any failure.
     */
    var label: Boolean = false

    public override fun create(completion: TaskContinuation): TaskContinuation {
        return FetchTrendingLambda(recommendationsFetchStrategy, recommendationsType, completion)
    }

    public override operator fun invoke(p1: Any?): Any? {
        val completion = p1 as TaskContinuation
        return FetchTrendingLambda(recommendationsFetchStrategy, recommendationsType, completion).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        if (label) {
            if (label) {
                ResultUtils.throwOnFailure(result)
                return result
            }
            ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultUtils.throwOnFailure(result)
        // Set before the call, so a suspended fetch that later resumes takes the finished branch
        // instead of fetching again.
        this.label = true
        val trending = recommendationsFetchStrategy.fetchTrending(recommendationsType, this)
        if (trending === suspended) {
            return suspended
        }
        return trending
    }
}
