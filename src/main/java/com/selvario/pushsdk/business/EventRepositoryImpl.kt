package com.selvario.pushsdk.business

import com.selvario.pushsdk.UserPreferences
import com.selvario.pushsdk.common.PushScheduler
import com.selvario.pushsdk.datasource.network.entity.Geofence
import unnamed.f12
import unnamed.f64
import com.google.gson.Gson
import unnamed.l31

/**
 * Each call packs its arguments into worker input and hands them to the scheduler. Nothing is sent
 * from here directly.
 */
class EventRepositoryImpl(
    private val gson: Gson,
    private val pushScheduler: PushScheduler
) : EventRepository {

    override suspend fun fetchPersonalisationSchema() {
        val data = f12(LinkedHashMap<String, Any?>())
        f64.R(data)
        // Only this fetch and geofence triggers use fireNow; every other event goes through
        // schedule.
        pushScheduler.fireNow(
            data = data,
            worker = PersonalisationWorker::class.java,
        )
    }

    override suspend fun subscribeTag(tag: String?) {
        val builder = l31(1.toByte())
        // A null tag is passed to the builder unchanged, under key "tag".
        builder.d(tag, "tag")
        pushScheduler.schedule(
            worker = SubscribeTagWorker::class.java,
            data = builder.b()
        )
    }

    override suspend fun unsubscribeTag(tag: String?) {
        val builder = l31(1.toByte())
        builder.d(tag, "tag")
        pushScheduler.schedule(
            worker = UnsubscribeTagWorker::class.java,
            data = builder.b()
        )
    }

    override suspend fun sendNotificationDownloadEvent(
        pushID: String?,
        downloadStatus: String?,
        clickedUrl: String?
    ) {
        val builder = l31(1.toByte())
        builder.d(pushID, "pushId")
        builder.d(downloadStatus, "downloadStatus")
        builder.d(clickedUrl, "clickedUrl")
        pushScheduler.schedule(
            worker = NotificationDownloadEventWorker::class.java,
            data = builder.b()
        )
    }

    override suspend fun sendNotificationReceivedEvent(pushId: String?) {
        val builder = l31(1.toByte())
        builder.d(pushId, "pushId")
        pushScheduler.schedule(
            worker = SendNotificationReceivedWorker::class.java,
            data = builder.b()
        )
    }

    override suspend fun sendSessionEvent(startTime: Long, duration: Long) {
        val builder = l31(1.toByte())
        // Longs are stored as strings, so 1500 becomes "1500" and readers must parse it back.
        builder.d(startTime.toString(), "startTime")
        builder.d(duration.toString(), "duration")
        pushScheduler.schedule(
            worker = SendSessionEventWorker::class.java,
            data = builder.b()
        )
    }

    override suspend fun sendGeofenceTriggeredEvent(geofence: Geofence?) {
        val builder = l31(1.toByte())
        // The geofence goes through gson.h and is stored as one string under "geofencePayload". A
        // null geofence is passed in as is.
        builder.d(gson.h(geofence), "geofencePayload")
        pushScheduler.fireNow(
            worker = GeofenceTriggeredEvent::class.java,
            data = builder.b()
        )
    }

    override suspend fun sendUserPreferencesEvent(preferences: List<UserPreferences>?) {
        val builder = l31(1.toByte())
        // The whole list, or null, becomes one string under "preferencesJson".
        builder.d(gson.h(preferences), "preferencesJson")
        pushScheduler.schedule(
            worker = SendUserPreferencesWorker::class.java,
            data = builder.b()
        )
    }


}
