/*
 * Abstracts fetching one result type T for each recommendations kind, and the failure to give when
 * a kind cannot be served.
 */
package com.ixsafen.blazesdk.features.shared.repos

import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import unnamed.ApiResponse
import unnamed.FailureResult

internal interface RecommendationsFetchStrategy<T> {
    /**
     * RecommendationsFetcher returns this when recommendations settings are missing, the requested
     * kind is disabled, or the fetch yields null.
     */
    fun unsupportedError(): FailureResult

    suspend fun fetchForYou(type: BlazeRecommendationsType.ForYou): ApiResponse<T>

    suspend fun fetchTrending(type: BlazeRecommendationsType.Trending): ApiResponse<T>
}
