package unnamed

import es.zenvivex.data.api.dto.UpdateUserNotificationsDto
import es.zenvivex.data.api.retrofit.NotificationsApi
import es.zenvivex.data.api.retrofit.NotificationsSecuredApi
import es.zenvivex.data.api.retrofit.NotificationsSecuredWithoutLocaleApi
import retrofit2.Response

/**
 * The notification settings' remote calls for UserNotificationsRepository: the groups on offer, and
 * the guest's (by guest id) and the signed-in user's (by Authorization) subscriptions. Each hands
 * back the body; a failed response or an empty body is thrown as an HttpException. (The Retrofit
 * clients themselves come from es.zenvivex.data.api.ApiClient.)
 */
class ApiClient(
    private val guestApi: NotificationsApi,
    private val userApi: NotificationsSecuredApi,
    private val userDetailsApi: NotificationsSecuredWithoutLocaleApi,
    private val session: AppSession,
) {
    suspend fun getNotifications() = guestApi.getNotifications(session.languageLocale).bodyOrThrow()

    suspend fun getUserNotifications(guestId: String) = guestApi.getGuestUserNotifications(guestId).bodyOrThrow()

    suspend fun getUserDetails(authorization: String) = userDetailsApi.getUserNotifications(authorization).bodyOrThrow()

    suspend fun updateUserNotifications(settings: UpdateUserNotificationsDto, language: String, guestId: String) =
        guestApi.updateGuestUserNotifications(language, settings, session.languageLocale, guestId).bodyOrThrow()

    suspend fun updateUserNotificationsById(settings: UpdateUserNotificationsDto, authorization: String, language: String) =
        userApi.updateUserNotifications(authorization, language, settings, session.languageLocale).bodyOrThrow()

    private fun <T> Response<T>.bodyOrThrow(): T = (if (isSuccessful) body() else null) ?: throwHttpError(this)
}
