/*
 * Declares the suspend Retrofit calls that fetch stories from the backend: by labels, by ids, by
 * search query, and the for-you and trending lists. Every call returns
 * ApiResponse<StoriesResponse>, which BlazeNetwork's call adapter fills with an Error instead of
 * throwing. Each call is also marked for the common query parameters that BlazeNetwork's
 * interceptor appends. Retrofit leaves null query arguments off the URL.
 */
package com.ixsafen.blazesdk.features.stories.apis

import com.ixsafen.blazesdk.features.stories.models.responses.StoriesResponse
import com.ixsafen.blazesdk.networking.ApiResponse
import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Stories of the SDK backend: by label expression or content ids, and the for-you and trending recommendations.
 */
internal interface StoriesApi {

    /**
     * Shares its path with getStoriesByIds, so the backend tells the two apart only by which query
     * parameters are present. params adds further entries to the query, and liveFirst is sent as
     * true or false when set.
     */
    @GET("v1.3/Stories")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getStoriesByLabel(
        @Query("maxItems") maxItems: String?,
        @Query("labels") labels: String?,
        @Query("labelsPriority") labelsPriority: String?,
        @Query("personalizedPlayerIds") personalizedPlayerIds: String?,
        @Query("personalizedTeamIds") personalizedTeamIds: String?,
        @Query("personalizedLabelsFilter") personalizedLabelsFilter: String?,
        @Query("personalizedLabelsPriority") personalizedLabelsPriority: String?,
        @Query("orderType") orderType: String?,
        @Query("liveFirst") liveFirst: Boolean?,
        @QueryMap params: Map<String, String>,
    ): ApiResponse<StoriesResponse>

    @GET("v1.3/Stories")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getStoriesByIds(
        @Query("orderType") orderType: String?,
        @Query("ids") ids: String?,
        @QueryMap params: Map<String, String>,
    ): ApiResponse<StoriesResponse>

    /**
     * Both filters are optional; with both null the request carries only the common parameters.
     */
    @GET("v1.3/Stories/ForYou")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getForYouStories(
        @Query("anyLabelFilter") anyLabelFilterQueryParam: String?,
        @Query("coldStartLabels") coldStartLabelsQueryParam: String?,
    ): ApiResponse<StoriesResponse>

    /**
     * query is non-null, so it is always sent, even when empty.
     */
    @GET("v1.3/Stories/Search")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun searchStories(@Query("query") query: String): ApiResponse<StoriesResponse>

    @GET("v1.3/Stories/Trending")
    @BlazeNetworkRequest(includeApiKey = true, includeClientPlatform = true, includeExperiments = true)
    suspend fun getTrendingStories(
        @Query("anyLabelFilter") anyLabelFilterQueryParam: String?,
    ): ApiResponse<StoriesResponse>
}
