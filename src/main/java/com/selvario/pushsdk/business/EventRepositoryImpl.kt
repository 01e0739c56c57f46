/*
 * Turns each event into WorkManager input Data and hands it to PushScheduler together with a
 * worker class, so the work runs in that worker rather than in the caller. Personalisation and
 * geofence requests go through fireNow, while tag, download, received, session and preference
 * events go through schedule. Object payloads are first turned into JSON strings with Gson, and
 * null strings are put into Data as they are.
 */
package com.selvario.pushsdk.business

import com.selvario.pushsdk.UserPreferences
import com.selvario.pushsdk.common.PushScheduler
import com.selvario.pushsdk.datasource.network.entity.Geofence
import androidx.work.Data
import com.google.gson.Gson

class EventRepositoryImpl(
    private val gson: Gson,
    private val pushScheduler: PushScheduler
) : EventRepository {

    override suspend fun fetchPersonalisationSchema() {
        // No input keys are sent for this request.
        val data = Data.Builder().build()
        pushScheduler.fireNow(
            data = data,
            worker = PersonalisationWorker::class.java,
        )
    }

    override suspend fun subscribeTag(tag: String?) {
        val builder = Data.Builder()
        // The key "tag" is the same one unsubscribeTag uses; a null tag is stored under it as
        // null.
        builder.putString("tag", tag)
        pushScheduler.schedule(
            worker = SubscribeTagWorker::class.java,
            data = builder.build()
        )
    }

    override suspend fun unsubscribeTag(tag: String?) {
        val builder = Data.Builder()
        builder.putString("tag", tag)
        pushScheduler.schedule(
            worker = UnsubscribeTagWorker::class.java,
            data = builder.build()
        )
    }

    override suspend fun sendNotificationDownloadEvent(
        pushID: String?,
        downloadStatus: String?,
        clickedUrl: String?
    ) {
        val builder = Data.Builder()
        // The key is "pushId" although the parameter is pushID; sendNotificationReceivedEvent
        // writes the same key.
        builder.putString("pushId", pushID)
        builder.putString("downloadStatus", downloadStatus)
        builder.putString("clickedUrl", clickedUrl)
        pushScheduler.schedule(
            worker = NotificationDownloadEventWorker::class.java,
            data = builder.build()
        )
    }

    override suspend fun sendNotificationReceivedEvent(pushId: String?) {
        val builder = Data.Builder()
        builder.putString("pushId", pushId)
        pushScheduler.schedule(
            worker = SendNotificationReceivedWorker::class.java,
            data = builder.build()
        )
    }

    override suspend fun sendSessionEvent(startTime: Long, duration: Long) {
        val builder = Data.Builder()
        // Both numbers are stored as decimal strings, e.g. 1500L becomes "1500", so they come out
        // of Data as strings, not longs.
        builder.putString("startTime", startTime.toString())
        builder.putString("duration", duration.toString())
        pushScheduler.schedule(
            worker = SendSessionEventWorker::class.java,
            data = builder.build()
        )
    }

    override suspend fun sendGeofenceTriggeredEvent(geofence: Geofence?) {
        val builder = Data.Builder()
        // The geofence goes through gson.toJson and is stored as one string under "geofencePayload". A
        // null geofence is passed in as is.
        builder.putString("geofencePayload", gson.toJson(geofence))
        pushScheduler.fireNow(
            worker = GeofenceTriggeredEvent::class.java,
            data = builder.build()
        )
    }

    override suspend fun sendUserPreferencesEvent(preferences: List<UserPreferences>?) {
        val builder = Data.Builder()
        // Gson writes a null list as the string "null" and an empty list as "[]".
        builder.putString("preferencesJson", gson.toJson(preferences))
        pushScheduler.schedule(
            worker = SendUserPreferencesWorker::class.java,
            data = builder.build()
        )
    }


}
