package com.selvario.pushsdk.usecases

import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.data.PushEvent
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Use case for retrieving notification contents.
 *
 * @property gson The converter used for deserializing JSON.
 * @property pushRepository The repository for push notifications.
 */
class GetNotificationContentsUseCase(private val gson: Gson, private val pushRepository: PushRepository) {

    /**
     * Invokes the use case to retrieve notification contents.
     *
     * @param notificationId The ID of the notification.
     * @return A Flow emitting DataState containing the PushEvent.
     */
    suspend operator fun invoke(notificationId: String): Flow<DataState<PushEvent>> = flow {
        // The flow is cold, so the lookup and parse run again on every collect.
        try {
            // Any exception from the lookup or parse is emitted as DataState.Error instead of
            // thrown, so collectors see one emission.
            val cache = pushRepository.getNotificationById(notificationId)
            val notificationPayload = gson.fromJson(cache?.payload, NotificationPayload::class.java)
            notificationPayload.notification.apply {
                // Maps the notification fields onto a PushEvent, turning the type into its fixed
                // name.
                emit(
                    DataState.Success(
                        PushEvent(
                            id = id,
                            title = title,
                            description = description,
                            replacements = replacements,
                            message = message,
                            clientMetadata = clientMetadata,
                            type = when (type) {
                                Notification.Type.STANDARD -> "STANDARD"
                                Notification.Type.VIDEO -> "VIDEO"
                                Notification.Type.CAROUSEL -> "CAROUSEL"
                                Notification.Type.POLL -> "POLL"
                                Notification.Type.INAPP -> "INAPP"
                            },
                            targetUrl = targetUrl
                        )
                    )
                )
            }

        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

}
