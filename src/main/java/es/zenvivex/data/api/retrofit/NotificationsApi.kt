/*
 * Declares notification endpoints that take no Authorization header. One fetches the notification
 * list for a locale, and two read and update a guest user's notification settings by guest id. The
 * guest read has no locale segment, while the guest update carries both a locale path segment and
 * an Accept-Language header.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.NotificationsDto
import es.zenvivex.data.api.dto.UpdateUserNotificationsDto
import es.zenvivex.data.api.dto.UserNotificationsDto
import es.zenvivex.data.api.dto.dsp.DefaultResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface NotificationsApi {

    @GET("{locale}/notifications")
    suspend fun getNotifications(
        @Path("locale") locale: String
    ): ApiResponse<List<NotificationsDto>>

    @GET("user/guest/{id}/notifications")
    suspend fun getGuestUserNotifications(
        @Path("id") guestId: String
    ): ApiResponse<List<UserNotificationsDto>>

    /**
     * The body is serialized by the converter registered on the Retrofit instance. Language and
     * locale are separate arguments, so the caller keeps them consistent.
     */
    @PUT("{locale}/user/guest/{id}/notifications")
    suspend fun updateGuestUserNotifications(
        @Header("Accept-Language") language: String,
        @Body updatedNotifications: UpdateUserNotificationsDto,
        @Path("locale") locale: String,
        @Path("id") guestId: String
    ): ApiResponse<DefaultResponseDto>

}
