/*
 * Declares the suspend Retrofit calls that fetch videos; both return ApiResponse<VideosResponse>
 * and both are marked for BlazeNetwork's common query parameters.
 */
package com.ixsafen.blazesdk.features.videos.apis

import com.ixsafen.blazesdk.features.videos.models.responses.VideosResponse
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Videos of the SDK backend: by content ids or by label expression.
 */
internal interface VideosApi {

    /**
     * Both methods hit the same path, and the ids or labels in the query select the videos. A null
     * orderType is left off, and VideosRepositoryImpl passes an empty params map.
     */
    @GET("v1.3/Videos")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getVideosByIds(
        @Query("orderType") orderType: String?,
        @Query("ids") ids: String?,
        @QueryMap params: Map<String, String>,
    ): ApiResponse<VideosResponse>

    @GET("v1.3/Videos")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getVideosByLabel(
        @Query("labels") labels: String?,
        @Query("orderType") orderType: String?,
        @QueryMap params: Map<String, String>,
    ): ApiResponse<VideosResponse>
}
