/*
 * Adapts the shared recommendations fetch strategy to moments by sending the "for you" and
 * trending requests to the matching BlazeApi calls. Each fetch returns null when no api instance
 * was supplied.
 */
package com.ixsafen.blazesdk.features.moments.repos

import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.features.shared.repos.RecommendationsFetchStrategy
import unnamed.ApiResponse
import unnamed.BlazeApi
import unnamed.Errors
import unnamed.FailureResult

/**
 * Moments-specific [RecommendationsFetchStrategy] that fetches recommendations through [BlazeApi].
 */
internal class MomentsRecommendationStrategy(
    private val api: BlazeApi?,
) : RecommendationsFetchStrategy<MomentsResponse> {

    override fun unsupportedError(): FailureResult = Errors.unsupported

    /**
     * Both label query parameters from the ForYou type are forwarded unchanged.
     */
    override suspend fun fetchForYou(type: BlazeRecommendationsType.ForYou): ApiResponse<MomentsResponse>? =
        api?.getForYouMoments(
            anyLabelFilterQueryParam = type.anyLabelFilterQueryParam,
            coldStartLabelsQueryParam = type.coldStartLabelsQueryParam,
        )

    /**
     * Only the label filter is sent for trending; this request carries no cold-start labels.
     */
    override suspend fun fetchTrending(type: BlazeRecommendationsType.Trending): ApiResponse<MomentsResponse>? =
        api?.getTrendingMoments(anyLabelFilterQueryParam = type.anyLabelFilterQueryParam)
}
