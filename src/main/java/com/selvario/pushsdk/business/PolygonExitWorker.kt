/*
 * A WorkManager coroutine worker that reads triggered geofence ids and a location from its input
 * data. It loads the stored payloads of pending notifications for those ids and handles only
 * polygon geofences whose trigger is EXIT. For each such geofence it first makes sure any video is
 * saved on disk. It then either shows the notification, when the device has left a polygon it was
 * seen entering, or records an entry and restarts monitoring after a delay. Failures report a
 * download-fail event and ask for a retry, except an HTTP 403, which ends the work.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.common.Constants
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.NotificationContent
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException
import java.io.File

/**
 * geofenceDelay is the number of milliseconds passed to delay before monitoring restarts, and
 * retryCount caps how many attempts the worker makes.
 */
class PolygonExitWorker(
    context: Context,
    private val geofenceDelay: Long,
    private val gson: Gson,
    private val retryCount: Int,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {

    override suspend fun doWork(): Result {
        val pushRepository: PushRepository by inject()
        val pushNotificationManager: PushNotificationManager by inject()
        val notificationDao: NotificationDao by inject()
        val fileUtilsService: FileUtilsService by inject()
        val geofenceManager: GeofenceManager by inject()
        val eventRepository: EventRepository by inject()
        // Declared outside the try so the outer catch can report the id of the payload reached
        // most recently.
        var notificationId = ""
        return try {
            // runAttemptCount starts at 0, so with retryCount 3 attempts 0, 1 and 2 do the work
            // and the fourth returns failure.
            if (runAttemptCount >= retryCount) return Result.failure()
            val triggeredGeofenceIds =
                gson.fromJson<List<String>>(
                    inputData.getString("triggeredGeofenceIds"),
                    object : TypeToken<List<String>>() {}.type
                )
            val triggeredGeofenceLocation =
                gson.fromJson(
                    inputData.getString("triggeredGeofenceLocation"), LatLng::class.java
                )
            // Both this copy and triggeredGeofenceLocation hold the same coordinates: the exit
            // check below uses this one and the entry check uses the parsed value.
            val location = LatLng(
                triggeredGeofenceLocation.latitude,
                triggeredGeofenceLocation.longitude
            )

            // First narrows the triggered ids to those with a pending notification, then loads the
            // payload JSON stored for them.
            val pendingNotificationTriggeredGeofenceIds =
                notificationDao.findPendingNotificationGeofenceIds(triggeredGeofenceIds)
            val payloads =
                notificationDao.findNotificationPayloadByGeofenceIds(pendingNotificationTriggeredGeofenceIds)
            for (json in payloads) {
                val payload = gson.fromJson(json, NotificationPayload::class.java)
                val geofence = payload.geofence ?: continue
                if (geofence.trigger == GeofenceTrigger.EXIT) {
                    geofence.vertices ?: continue
                    // A geofence that fails validation is unregistered and skipped without any
                    // event.
                    if (!geofenceManager.isValid(geofence)) {
                        geofenceManager.removeGeofences(listOf(geofence.id))
                        continue
                    }

                    // Set before the media download so both catch blocks report this notification.
                    notificationId = payload.notification.id
                    if (payload.notification.type == Notification.Type.VIDEO) {
                        // If no content has the VIDEO media type, first() throws outside the inner
                        // try, and the outer catch retries the work.
                        val videoUrl = payload.notification.contents.filter { content ->
                            content.mediaType == NotificationContent.MediaType.VIDEO
                        }.first().downloadUrl
                        try {
                            val videoFileName = fileUtilsService.getFileName(videoUrl)
                            val notificationsMediaDirectory =
                                File(applicationContext.filesDir, notificationId)
                            val videoFile = File(notificationsMediaDirectory, videoFileName)
                            // The video is downloaded only when the file is missing under
                            // filesDir/notificationId, so a retried run reuses a file that is
                            // already saved.
                            if (!fileUtilsService.isFilePresent(videoFile)) {
                                fileUtilsService.createDirectory(notificationsMediaDirectory)
                                pushRepository.downloadFile(videoUrl, notificationsMediaDirectory)
                            }
                        } catch (e: Exception) {
                            // Reports the failure for this notification and returns retry from
                            // doWork, so the remaining payloads are not processed in this run.
                            pushRepository.sendNotificationDownloadEvent(
                                pushID = payload.notification.id,
                                downloadStatus = Constants.KEY_DOWNLOAD_FAIL,
                                clickedUrl = null
                            )
                            PushLog.e(e)
                            return Result.retry()
                        }
                    }

                    // The exit fires only when the location is outside the polygon, an entry was
                    // recorded earlier and no exit was recorded yet. A device never seen inside
                    // therefore gets no exit notification.
                    if (!geofenceManager.isLocationInsidePolygon(
                            location,
                            geofence.vertices
                        ) && geofenceManager.hasEnteredGeofence(notificationId)
                        && !geofenceManager.hasExitedGeofence(notificationId)
                    ) {
                        geofenceManager.removeGeofences(listOf(geofence.id))
                        geofence.trigger = GeofenceTrigger.EXIT
                        eventRepository.sendGeofenceTriggeredEvent(geofence)

                        // Records the exit, shows the notification, reports success and clears the
                        // pending status, without restarting monitoring.
                        notificationDao.updateGeofenceExitTrigger(listOf(geofence.id), true)
                        pushNotificationManager.showNotification(payload.notification)
                        pushRepository.sendNotificationDownloadEvent(
                            payload.notification.id,
                            Constants.KEY_DOWNLOAD_SUCCESS,
                            null
                        )
                        notificationDao.updateGeofencePendingStatus(
                            listOf(geofence.id),
                            false
                        )
                        // The exit has been handled; monitoring is not restarted for this geofence
                        continue
                    }

                    if (geofenceManager.isLocationInsidePolygon(triggeredGeofenceLocation, geofence.vertices)) {
                        // An entry is recorded and reported only once per notification.
                        if (!geofenceManager.hasEnteredGeofence(notificationId)) {
                            notificationDao.updateGeofenceEntryTrigger(listOf(geofence.id), true)
                            geofence.trigger = GeofenceTrigger.ENTRY
                            eventRepository.sendGeofenceTriggeredEvent(geofence)
                        }
                    }

                    // Suspends for geofenceDelay before it unregisters and registers the geofence
                    // again. Each geofence that reaches here adds its own delay, so a run lasts
                    // longer as the number of such payloads grows.
                    delay(geofenceDelay)
                    geofenceManager.removeGeofences(listOf(geofence.id))
                    geofenceManager.startMonitoring(geofence)
                }
            }
            Result.success()
        } catch (e: Exception) {
            PushLog.e(e)
            // A 403 ends the work without a download event. Any other exception reports a failure
            // for notificationId and asks for a retry.
            if (e is HttpException && e.code() == 403) return Result.failure()
            pushRepository.sendNotificationDownloadEvent(
                pushID = notificationId,
                downloadStatus = Constants.KEY_DOWNLOAD_FAIL,
                clickedUrl = null
            )
            Result.retry()
        }
    }
}
