/*
 * Decides, as a WorkManager coroutine job, whether a geofence trigger counts as entering each
 * pending entry-type notification's geofence. The trigger ids and location arrive as JSON in the
 * input data; the DAO narrows them to pending geofence ids and returns the stored payloads, which
 * are handled in turn. A video notification gets its file downloaded first. A location outside a
 * polygon leads to an exit event with content cleanup, or to the geofence being registered again.
 * Otherwise a first entry emits an event, updates DAO flags and shows the notification, and
 * polygon geofences are registered again after geofenceDelay.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.entity.Geofence
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.NotificationContent
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent.inject
import retrofit2.HttpException
import java.io.File

/**
 * geofenceDelay is passed to delay, so it is in milliseconds; retryCount caps the attempts, and
 * gson parses both the input data and the stored payloads.
 */
internal class PolygonEntryWorker(
        context: Context,
        private val geofenceDelay: Long,
        private val gson: Gson,
        private val retryCount: Int,
        params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result {
        // Each dependency is a lazy Koin lookup, resolved on first use rather than when doWork
        // starts.
        val pushRepository by inject<PushRepository>(PushRepository::class.java)
        val pushNotificationManager by inject<PushNotificationManager>(PushNotificationManager::class.java)
        val notificationDao by inject<NotificationDao>(NotificationDao::class.java)
        val fileUtilsService by inject<FileUtilsService>(FileUtilsService::class.java)
        val geofenceManager by inject<GeofenceManager>(GeofenceManager::class.java)
        val eventRepository by inject<EventRepository>(EventRepository::class.java)

        // Holds the id of the notification being handled so the outer catch can report a failure
        // against it; it is set only after a payload passes the trigger and validity checks.
        var notificationId = ""
        return try {
            // runAttemptCount starts at 0, so with retryCount 3 attempts 0, 1 and 2 do the work
            // and the fourth run fails at once.
            if (runAttemptCount >= retryCount)
                return Result.failure()
            val triggeredGeofenceIds: List<String> = gson.fromJson(inputData.getString("triggeredGeofenceIds"),
                    object : TypeToken<List<String>>() {}.type)
            val triggeredLocationString = inputData.getString("triggeredGeofenceLocation")
            val triggeredLocation = gson.fromJson(triggeredLocationString, LatLng::class.java)
                    .let { location -> LatLng(location.latitude, location.longitude) }

            // Only triggered ids that the DAO still reports as pending are kept, and their stored
            // payload JSON strings are then loaded.
            val geofenceIds = notificationDao.findPendingNotificationGeofenceIds(triggeredGeofenceIds)
            val notifications = notificationDao.findNotificationPayloadByGeofenceIds(geofenceIds)
            for (item in notifications) {
                val payload = gson.fromJson(item, NotificationPayload::class.java)
                // Payloads with no geofence or with a non-entry trigger are skipped.
                if (payload.geofence?.trigger != GeofenceTrigger.ENTRY) {
                    continue
                }
                val geofence: Geofence = payload.geofence
                if (!geofenceManager.isValid(geofence)) {
                    geofenceManager.removeGeofences(listOf(geofence.id))
                    // Only this notification is skipped; the rest of the batch is still
                    // handled.
                    continue
                }
                notificationId = payload.notification.id

                if (payload.notification.type == Notification.Type.VIDEO) {
                    // The last video content is used; if there is none, last() throws outside the
                    // inner try and the outer catch handles it.
                    val videoUrl = payload.notification.contents.filter { it.mediaType == NotificationContent.MediaType.VIDEO }.last().downloadUrl
                    // A failed download is reported and the work is retried
                    try {
                        val fileName = fileUtilsService.getFileName(videoUrl)
                        val videoFolder = File(applicationContext.filesDir, notificationId)
                        val videoFile = File(videoFolder, fileName)
                        // A file left by an earlier attempt is reused, so a retry does not
                        // download it again.
                        if (!fileUtilsService.isFilePresent(videoFile)) {
                            fileUtilsService.createDirectory(videoFolder)
                            pushRepository.downloadFile(videoUrl, videoFolder)
                        }
                    } catch (e: Exception) {
                        pushRepository.sendNotificationDownloadEvent(payload.notification.id, Constants.KEY_DOWNLOAD_FAIL, null)
                        PushLog.e(e)
                        return Result.retry()
                    }
                }

                val isInsidePolygon = geofenceManager.isLocationInsidePolygon(triggeredLocation, geofence.vertices)
                if (geofence.trigger == GeofenceTrigger.EXIT) {
                    continue
                }

                // Location lies outside the polygon: either treat it as an exit or keep waiting for an entry
                if (geofenceManager.isPolygon(geofence.vertices) && !isInsidePolygon) {
                    // An exit is reported when the geofence was entered and not yet exited; the
                    // entered-and-exited case falls to the last branch, which reports an exit too.
                    if (geofenceManager.isPolygon(geofence.vertices)
                            && geofenceManager.hasEnteredGeofence(notificationId)
                            && !geofenceManager.hasExitedGeofence(notificationId)
                            && !geofenceManager.isLocationInsidePolygon(triggeredLocation, geofence.vertices)) {
                        geofence.trigger = GeofenceTrigger.EXIT
                        eventRepository.sendGeofenceTriggeredEvent(geofence)
                        pushRepository.deleteExpiredContentsOnExitGeofence(applicationContext, listOf(geofence.id))
                        pushNotificationManager.clearNotifications(listOf(payload.notification.id))
                    } else if (geofenceManager.isPolygon(geofence.vertices)
                            && !geofenceManager.hasEnteredGeofence(notificationId)
                            && !geofenceManager.isLocationInsidePolygon(triggeredLocation, geofence.vertices)) {
                        // The geofence was never entered and the location is still outside, so it
                        // is registered again after the delay, letting a later location trigger an
                        // entry.
                        delay(geofenceDelay)
                        geofenceManager.removeGeofences(listOf(geofence.id))
                        geofenceManager.startMonitoring(geofence)
                    } else {
                        geofence.trigger = GeofenceTrigger.EXIT
                        eventRepository.sendGeofenceTriggeredEvent(geofence)
                        pushRepository.deleteExpiredContentsOnExitGeofence(applicationContext, listOf(geofence.id))
                        pushNotificationManager.clearNotifications(listOf(payload.notification.id))
                    }
                    continue
                }

                // The entry path runs once per notification id; later triggers inside a polygon
                // only register it again.
                if (!geofenceManager.hasEnteredGeofence(notificationId)) {
                    geofence.trigger = GeofenceTrigger.ENTRY
                    eventRepository.sendGeofenceTriggeredEvent(geofence)
                    // The pending flag is set for every id from the DAO query, not just this
                    // geofence, while the entry flag is set for this geofence only.
                    notificationDao.updateGeofencePendingStatus(geofenceIds, true)
                    notificationDao.updateGeofenceEntryTrigger(listOf(geofence.id), true)
                    pushNotificationManager.showNotification(payload.notification)
                    pushRepository.sendNotificationDownloadEvent(payload.notification.id, Constants.KEY_DOWNLOAD_SUCCESS, null)
                }

                // Polygon geofences are registered again after a delay
                if (geofenceManager.isPolygon(geofence.vertices)) {
                    delay(geofenceDelay)
                    geofenceManager.removeGeofences(listOf(geofence.id))
                    geofenceManager.startMonitoring(geofence)
                }
            }
            // Success means the whole batch was walked; an exception from any single payload stops
            // the loop.
            Result.success()
        } catch (e: Exception) {
            PushLog.e(e)
            // HTTP 403 ends the work for good; any other error sends a failure event for the
            // current notificationId and asks WorkManager to retry.
            if (e is HttpException) {
                if (e.code() == 403)
                    return Result.failure()
            }
            pushRepository.sendNotificationDownloadEvent(notificationId, Constants.KEY_DOWNLOAD_FAIL, null)
            return Result.retry()
        }
    }
}
