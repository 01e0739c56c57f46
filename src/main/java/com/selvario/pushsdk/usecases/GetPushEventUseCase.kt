/*
 * Builds a PushEvent for a notification id by looking the id up both as a notification and as an
 * in-app message, parsing the stored JSON payload with Gson and taking each field from one of the
 * two records. The event is emitted once, when the flow is collected, as DataState.Success; any
 * exception, including a failed non-null assertion, is emitted as DataState.Error instead.
 */
package com.selvario.pushsdk.usecases

import com.selvario.pushsdk.business.PushRepository
import com.selvario.pushsdk.business.data.PushEvent
import com.selvario.pushsdk.common.DataState
import com.selvario.pushsdk.datasource.network.entity.Notification.Type
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.google.gson.Gson

class GetPushEventUseCase(
    private val gson: Gson,
    private val pushRepository: PushRepository
) {

    suspend operator fun invoke(notificationId: String): Flow<DataState<PushEvent>> = flow {
        try {
            val notification = pushRepository.getNotificationById(notificationId)
            // Both lookups always run, because the in-app message is needed whenever the payload
            // has an inApp section, even if the notification was found.
            val inAppMessage = pushRepository.getInAppMessageById(notificationId)
            val notificationPayload = if (notification != null) {
                gson.fromJson(notification.payload, NotificationPayload::class.java)
            } else {
                // If neither record exists, this assertion throws and the flow emits an Error.
                gson.fromJson(inAppMessage!!.payload, NotificationPayload::class.java)
            }
            // Each listed Type becomes the string of its own name.
            val notificationType = when (notificationPayload.notification.type) {
                Type.STANDARD -> {
                    "STANDARD"
                }
                Type.VIDEO -> {
                    "VIDEO"
                }
                Type.CAROUSEL -> {
                    "CAROUSEL"
                }
                Type.POLL -> {
                    "POLL"
                }
                Type.INAPP -> "INAPP"
            }
            // A null inApp section selects the notification and its payload; otherwise every field
            // except the type comes from the in-app message, which must then exist. For example, a
            // found notification whose payload has inApp set still ends in an Error if the in-app
            // lookup returned null.
            val id = if (notificationPayload.inApp == null) notification!!.id else inAppMessage!!.id
            val title = if (notificationPayload.inApp == null) notificationPayload.notification.title else inAppMessage!!.title
            // In-app events never carry a description.
            val description = if (notificationPayload.inApp == null) notificationPayload.notification.description else null
            val replacements = if (notificationPayload.inApp == null) notificationPayload.notification.replacements else inAppMessage!!.replacements
            val message = if (notificationPayload.inApp == null) notificationPayload.notification.message else inAppMessage!!.message
            val clientMetadata = if (notificationPayload.inApp == null) notificationPayload.notification.clientMetadata else inAppMessage!!.clientMetadata
            val targetUrl = if (notificationPayload.inApp == null) notificationPayload.notification.targetUrl else inAppMessage!!.targetUrl

            emit(
                DataState.Success(
                    PushEvent(
                        id = id!!,
                        title = title!!,
                        description = description,
                        replacements = replacements,
                        message = message,
                        clientMetadata = clientMetadata,
                        type = notificationType,
                        targetUrl = targetUrl,
                    )
                )
            )
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
