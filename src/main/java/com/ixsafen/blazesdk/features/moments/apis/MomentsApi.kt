/*
 * Declares the Retrofit endpoints for moments, each returning the backend's MomentsResponse inside
 * ApiResponse. The ids and labels requests share one path and differ only in their query
 * parameters. All five carry the same BlazeNetworkRequest flags.
 */
package com.ixsafen.blazesdk.features.moments.apis

import com.ixsafen.blazesdk.features.moments.models.responses.MomentsResponse
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Moments of the SDK backend: by content ids, and the for-you and trending recommendations.
 */
internal interface MomentsApi {

    @GET("v1.3/Moments")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getMomentsByIds(
        @Query("orderType") orderType: String?,
        @Query("ids") ids: String?,
        @QueryMap params: Map<String, String>,
    ): ApiResponse<MomentsResponse>

    /**
     * Same path as getMomentsByIds, with labels as the filter instead of ids.
     */
    @GET("v1.3/Moments")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getMomentsByLabel(
        @Query("labels") labels: String?,
        @Query("orderType") orderType: String?,
        @QueryMap params: Map<String, String>,
    ): ApiResponse<MomentsResponse>

    /**
     * Either filter may be null, and it is then left off the request.
     */
    @GET("v1.3/Moments/ForYou")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getForYouMoments(
        @Query("anyLabelFilter") anyLabelFilterQueryParam: String?,
        @Query("coldStartLabels") coldStartLabelsQueryParam: String?,
    ): ApiResponse<MomentsResponse>

    /**
     * query is non-null, so this parameter is always sent.
     */
    @GET("v1.3/Moments/Search")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun searchMoments(@Query("query") query: String): ApiResponse<MomentsResponse>

    @GET("v1.3/Moments/Trending")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getTrendingMoments(
        @Query("anyLabelFilter") anyLabelFilterQueryParam: String?,
    ): ApiResponse<MomentsResponse>
}
