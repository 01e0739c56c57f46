/*
 * Runs the recommendations fetch that matches a data source, gated by app configuration. It reads
 * the recommendations settings from StreamRegistry, then dispatches on ForYou or Trending to the
 * matching strategy method inside SafeApiCall.safeApiCall. Missing settings, a disabled kind or a
 * null outcome each yield the strategy's unsupportedError.
 */
package com.ixsafen.blazesdk.features.shared.repos

import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeRecommendationsType
import unnamed.ApiResult
import unnamed.SafeApiCall
import unnamed.StreamRegistry

internal object RecommendationsFetcher {
    suspend fun <T> execute(
        dataSource: BlazeDataSourceType.Recommendations,
        strategy: RecommendationsFetchStrategy<T>,
    ): ApiResult {
        val configurations = StreamRegistry.getAppConfigurations()?.recommendations
            ?: return strategy.unsupportedError()

        // Whatever ApiResult safeApiCall produces is returned as is; a null from either branch
        // falls through to the trailing elvis and becomes unsupportedError.
        return when (val type = dataSource.type) {
            is BlazeRecommendationsType.ForYou -> if (configurations.isSupportForYou) {
                SafeApiCall.safeApiCall {
                    strategy.fetchForYou(type)
                }
            } else {
                strategy.unsupportedError()
            }

            is BlazeRecommendationsType.Trending -> if (configurations.isSupportTrending) {
                SafeApiCall.safeApiCall {
                    strategy.fetchTrending(type)
                }
            } else {
                strategy.unsupportedError()
            }
        } ?: strategy.unsupportedError()
    }
}
