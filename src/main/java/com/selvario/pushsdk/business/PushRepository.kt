/*
 * Declares the suspend operations of the SDK's data layer: storing and fetching the
 * personalisation schema, client registration, tag and event reporting, push and geofence
 * handling, in-app message queries and file downloads. Each member is a suspend function, so it
 * must be called from a coroutine. The workers in this package resolve an implementation through
 * Koin and call one method each. The signatures are the whole contract here: several calls return
 * EventResponse, others return Unit, and nullable returns mark results that may be absent.
 */
package com.selvario.pushsdk.business

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.selvario.pushsdk.UserPreferences
import com.selvario.pushsdk.business.data.CarouselItem
import com.selvario.pushsdk.business.data.InAppItem
import com.selvario.pushsdk.business.data.VideoItem
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.EventResponse
import com.selvario.pushsdk.datasource.network.entity.Geofence
import com.selvario.pushsdk.datasource.network.entity.RegistrationResponse
import com.selvario.pushsdk.datasource.network.entity.Schema
import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException

interface PushRepository {

    suspend fun getLocalPersonalisationSchema(): String?

    suspend fun setLocalPersonalisationSchema(schema: String)

    @Throws(NoSuchAlgorithmException::class)
    suspend fun getRemotePersonalisationSchema(): List<Schema>?

    suspend fun setSchemaLastUpdated(schemaLastUpdated: Long)

    suspend fun getSchemaLastUpdated(): Long

    suspend fun sendCustomerId(id: String)

    /**
     * Takes the FCM token and returns the server's RegistrationResponse.
     */
    suspend fun registerClient(fcmToken: String): RegistrationResponse

    @Throws(NoSuchAlgorithmException::class)
    suspend fun fetchPersonalisationSchema()

    /**
     * SubscribeTagWorker calls this and discards the returned EventResponse; any exception thrown
     * here drives that worker's retry decision.
     */
    suspend fun subscribeTag(tag: String): EventResponse

    suspend fun unsubscribeTag(tag: String): EventResponse

    /**
     * Both values are nullable because SendSessionEventWorker passes null whenever its input data
     * lacks the matching key.
     */
    suspend fun sendSessionEvent(startTime: Long?, duration: Long?)

    /**
     * The parameter is nullable, but SendNotificationReceivedWorker only calls this with a
     * non-null pushId.
     */
    suspend fun sendNotificationReceivedEvent(pushId: String?)

    suspend fun sendGeofenceLimitReachedEvent(pushId: String?)

    suspend fun getNotificationPayload(url: String): String

    suspend fun handlePushMessage(data: Map<String, String>)

    suspend fun isInApp(notificationId: String):Boolean

    suspend fun getNotificationById(id: String): Notification?

    suspend fun getInAppMessageById(id: String): InAppMessage?

    suspend fun handleOfflinePushMessage(data: Map<String, String>)

    suspend fun handleGeofencePush(geofence: Geofence, notificationId: String)

    suspend fun sendGeofenceTriggeredEvent(geoFence: Geofence)

    suspend fun deleteExpiredContentsOnExitGeofence(context: Context, geofenceIds: List<String>)

    suspend fun handleGeofenceEntered(latLng: LatLng, triggeredGeofenceIds: List<String>)

    suspend fun handleGeofenceExit(latLng: LatLng, triggeredGeofenceIds: List<String>)

    suspend fun sendGeofenceRegisteredEvent(geoFence: Geofence)

    suspend fun sendPollAnsweredEvent(answer: Int?)

    suspend fun getInAppData(customIdentifier: String?) : InAppItem?

    @Throws(IOException::class)
    suspend fun downloadFile(url: String, downloadDir: File)

    suspend fun deleteExpiredContents()

    suspend fun hasPendingInAppMessages() : Boolean

    suspend fun shouldShowInApp(): Boolean

    suspend fun pendingActiveNotifications(): Int

    suspend fun getCustomNotifications(customIdentifier: String): List<InAppMessage>

    suspend fun getVideoContents(id: String): VideoItem

    suspend fun getCarouselContents(id: String): List<CarouselItem>

    /**
     * The nullable result is ignored by SendUserPreferencesWorker, which counts any normal return
     * as success.
     */
    suspend fun sendUserPreferencesEvent(preferences:List<UserPreferences>): EventResponse?

    suspend fun sendNotificationDownloadEvent(pushID: String?, downloadStatus: String?, clickedUrl: String?)

    suspend fun updateInAppMessageViewedStatus(ids: List<String>, isViewed: Boolean)

    suspend fun deleteExpiredInAppContents()

    /**
     * The null default belongs to the interface, so implementations cannot redeclare it and
     * callers through this type may omit the argument.
     */
    suspend fun showInAppMessage(context: Context, customIdentifier: String? = null)

    suspend fun isVariableMissingInSchema(replacements: String?) : Boolean

}
