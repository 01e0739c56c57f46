/*
 * Declares notification-settings calls for a signed-in user: a PUT that sends updated settings as
 * the body and a DELETE that removes one entry by id. Each call sends the caller's full
 * Authorization value unchanged, along with an Accept-Language header and the locale path segment.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.UpdateUserNotificationsDto
import es.zenvivex.data.api.dto.dsp.DefaultResponseDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface NotificationsSecuredApi {

    @PUT("{locale}/user/notifications")
    suspend fun updateUserNotifications(
        @Header("Authorization") xFanAccess: String,
        @Header("Accept-Language") language: String,
        @Body updatedConsents: UpdateUserNotificationsDto,
        @Path("locale") locale: String
    ): ApiResponse<DefaultResponseDto>

    @DELETE("{locale}/user/notifications/{id}")
    suspend fun deleteUserNotification(
        @Header("Authorization") xFanAccess: String,
        @Header("Accept-Language") language: String,
        @Path("locale") locale: String,
        @Path("id") id: String
    ): ApiResponse<DefaultResponseDto>

}
