package com.ixsafen.blazesdk.core.networking.apis

import androidx.annotation.Keep

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.core.networking.annotations.AuthNeeded
import com.ixsafen.blazesdk.core.user_activity.models.requests.UserActivityRequest
import com.ixsafen.blazesdk.core.user_activity.models.responses.UserActivity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import retrofit2.Response

interface UserActivityApi {
    /**
     * Get user activity
     *
     * @param version The API version
     * @param apiKey The API key
     * @param userId The user ID
     * @return A Response object containing the user activity or an error
     */
    @AuthNeeded
    @GET("{version}/UserActivity")
    @Keep
    suspend fun getUserActivity(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String = BlazeSDK.apiKey,
        @Query("userId") userId: String
    ): Response<UserActivity>

    /**
     * Post user activity
     *
     * @param version The API version
     * @param apiKey The API key
     * @param userActivityRequest The user activity request
     * @return An empty Response object or an error
     */
    @AuthNeeded
    @POST("{version}/UserActivity")
    @Keep
    suspend fun postUserActivity(
        @Path("version") version: String = "v1.3",
        @Query("ApiKey") apiKey: String = BlazeSDK.apiKey,
        @Body userActivityRequest: UserActivityRequest,
    ): Response<Unit>

}
