/*
 * Fetches and updates the user's notification data through notificationsApi, returning each
 * outcome as a DataResult rather than throwing. Each call catches any Throwable, logs it with
 * Timber, converts it with toDataError, then logs a failure's message once more before returning.
 * The user is identified in one of two ways: by a uuid from authProvider.fetchWinner, or by an
 * authorization header built from the user stored in localUsers. Both update calls also send a
 * language value read from settings.
 */
package unnamed

import timber.log.Timber

class UserNotificationsRepository(
    val localUsers: AuthInfoDao,
    val settings: PreferenceStore,
    val notificationsApi: ApiClient,
    val authProvider: WinnerFetcher

) {
    suspend fun
            getUserNotifications(

    ): DataResult<List<UserNotificationsModel>> {
        val result: DataResult<List<UserNotificationsModel>> = try {

            val user = authProvider.fetchWinner()
            // With no user, or a user without a uuid, this falls back to an empty string, so the
            // API call is still made.
            val uuid = user?.uuid ?: ""
            val responseDto = notificationsApi.getUserNotifications(uuid)
            Success(responseDto.map { it.toUserNotificationsModel() })
        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }
        // Failures are logged a second time by message, after the exception itself was already
        // logged in the catch.
        when (result) {
            is Failure -> Timber.e(result.error.message)
            is Success -> Unit
        }
        return result
    }

    /**
     * Null when no local user is stored; otherwise the stored user.
     */
    suspend fun getLocalUser() =
        localUsers.getAuthInfo()

    /**
     * Unlike the other fetches, this sends no user identity or header and only maps each response
     * item to NotificationsModel.
     */
    suspend fun getNotifications(): DataResult<List<NotificationsModel>> {
        val result: DataResult<List<NotificationsModel>> = try {
            val response = notificationsApi.getNotifications()
            Success(response.map { it.toNotificationsModel() })

        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }
        when (result) {
            is Failure -> Timber.e(result.error.message)
            is Success -> Unit
        }
        return result
    }

    suspend fun
            getUserDetails(

    ): DataResult<List<UserNotificationsModel>> {
        val result: DataResult<List<UserNotificationsModel>> = try {

            val user = getLocalUser()
            // The authorization value is the stored user's token type and token, joined by a
            // single space.
            val header = "${user?.tokenType} ${user?.authToken}"
            val responseDto = notificationsApi.getUserDetails(header)
            Success(responseDto.map { it.toUserNotificationsModel() })
        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }
        when (result) {
            is Failure -> Timber.e(result.error.message)
            is Success -> Unit
        }
        return result
    }

    suspend fun updateUserNotifications(
        notifications: List<NotificationOption>,
        isEnabled : Boolean
    ): DataResult<DefaultResponse> {
        val result: DataResult<DefaultResponse> = try {
            // The language header comes from the LANGUAGE_CULTURE preference and is empty when
            // nothing is stored.
            val headerLang =
                settings.getString("LANGUAGE_CULTURE") ?: ""
            // isEnabled true goes through filterGeneralNotifications, false through
            // filterEmailNotifications; userId is null here because this variant identifies the
            // user by uuid instead.
            val userNotificationSettings = if(isEnabled)
            filterGeneralNotifications(null,notifications) else filterEmailNotifications(null ,notifications)
            val user = authProvider.fetchWinner()
            val uuid = user?.uuid ?: ""
            val response = notificationsApi.updateUserNotifications(userNotificationSettings, headerLang, uuid)
            Success(response.toDefaultResponse())
        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }
        when (result) {
            is Failure -> Timber.e(result.error.message)
            is Success -> Unit
        }
        return result
    }

    /**
     * Works like updateUserNotifications, but it identifies the user by the stored auth header and
     * passes userId, which defaults to null, into the chosen filter.
     */
    suspend fun updateUserNotificationsById(
        userId :Int?= null,
        notifications: List<NotificationOption>,
        isEnabled : Boolean
    ): DataResult<DefaultResponse> {
        val result: DataResult<DefaultResponse> = try {
            val user = getLocalUser()
            val headerAuthToken = "${user?.tokenType} ${user?.authToken}"
            val headerLang =
                settings.getString("LANGUAGE_CULTURE") ?: ""
            val userNotificationSettings = if(isEnabled)
                filterGeneralNotifications(userId,notifications) else filterEmailNotifications(userId ,notifications)
            val response =
                notificationsApi.updateUserNotificationsById(userNotificationSettings, headerAuthToken,headerLang)
            Success(response.toDefaultResponse())
        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }
        when (result) {
            is Failure -> Timber.e(result.error.message)
            is Success -> Unit
        }
        return result
    }

}
