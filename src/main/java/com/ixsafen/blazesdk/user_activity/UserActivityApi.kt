/*
 * Declares the Retrofit endpoints for reading and reporting user activity. Both use the relative
 * "UserActivity" path, told apart only by GET versus POST, and are suspend functions that must run
 * from a coroutine.
 */
package com.ixsafen.blazesdk.user_activity

import com.ixsafen.blazesdk.networking.annotations.BlazeNetworkRequest
import com.ixsafen.blazesdk.user_activity.models.requests.UserActivityRequest
import com.ixsafen.blazesdk.user_activity.models.responses.UserActivityResponse
import com.ixsafen.blazesdk.user_management.annotations.AuthNeeded
import com.ixsafen.blazesdk.networking.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface UserActivityApi {

    @GET("UserActivity")
    @AuthNeeded
    @BlazeNetworkRequest(
        includeApiKey = true,
        includeExperiments = true,
    )
    suspend fun getUserActivity(): ApiResponse<UserActivityResponse>

    /**
     * Sends the request as the JSON body and expects no payload back, hence ApiResponse<Unit>.
     */
    @POST("UserActivity")
    @AuthNeeded
    @BlazeNetworkRequest(
        includeApiKey = true,
        includeExperiments = true,
    )
    suspend fun postUserActivity(
        @Body userActivityRequest: UserActivityRequest,
    ): ApiResponse<Unit>
}
