/*
 * Serves stories to the shared recommendations flow by forwarding each recommendation type to the
 * matching StoriesApi call. When api is null, both fetches return null without making a request.
 */
package com.ixsafen.blazesdk.features.stories.repos

import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import com.ixsafen.blazesdk.features.shared.repos.RecommendationsFetchStrategy
import com.ixsafen.blazesdk.features.stories.apis.StoriesApi
import com.ixsafen.blazesdk.features.stories.models.responses.StoriesResponse
import unnamed.ApiResponse
import unnamed.FailureResult
import unnamed.RecommendationErrors

/**
 * Implementation of [RecommendationsFetchStrategy] for Stories.
 */
internal class StoriesRecommendationStrategy(
    private val api: StoriesApi?,
) : RecommendationsFetchStrategy<StoriesResponse> {
    /**
     * For-you requests pass both the label filter and the cold-start labels taken from the type.
     */
    override suspend fun fetchForYou(
        type: BlazeRecommendationsType.ForYou,
    ): ApiResponse<StoriesResponse>? =
        api?.getForYouStories(
            type.anyLabelFilterQueryParam,
            type.coldStartLabelsQueryParam,
        )

    /**
     * Trending passes only the label filter; it has no cold-start parameter.
     */
    override suspend fun fetchTrending(
        type: BlazeRecommendationsType.Trending,
    ): ApiResponse<StoriesResponse>? =
        api?.getTrendingStories(
            type.anyLabelFilterQueryParam,
        )

    /**
     * Supplies the shared RecommendationErrors.unsupported result as this strategy's failure
     * value.
     */
    override fun unsupportedError(): FailureResult = RecommendationErrors.unsupported
}
