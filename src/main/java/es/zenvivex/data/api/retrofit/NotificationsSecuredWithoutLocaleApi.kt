/*
 * Fetches the signed-in user's notification settings from a path with no locale segment, sending
 * the caller's Authorization value unchanged.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.UserNotificationsDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.Response as ApiResponse

interface NotificationsSecuredWithoutLocaleApi {

    @GET("user/notifications")
    suspend fun getUserNotifications(
        @Header("Authorization") accessToken: String,
    ): ApiResponse<List<UserNotificationsDto>>

}
