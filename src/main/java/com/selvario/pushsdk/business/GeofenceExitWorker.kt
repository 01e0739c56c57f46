/*
 * Handles a batch of triggered geofences in the background, reading their ids and a location from
 * the worker's input data and acting on the pending notifications stored for them. It loads cached
 * geofence records and notification payloads through NotificationDao. For each payload with a
 * valid geofence it makes sure any video is downloaded, then acts on the trigger type: it clears
 * an already shown duplicate, shows the notification, or re-arms monitoring after geofenceDelay. A
 * second pass over the cached geofences either re-arms entry monitoring or deletes content and
 * clears notifications. Any exception leads to a retry until retryCount is used up, except an HTTP
 * 403, which fails at once.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.android.gms.maps.model.LatLng
import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.common.extentions.toLocal
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.NotificationContent
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import java.io.File
import kotlinx.coroutines.delay
import com.google.gson.Gson
import com.selvario.pushsdk.common.Constants
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException

/**
 * geofenceDelay is the wait in milliseconds, passed to delay, before monitoring is started again;
 * retryCount caps how many attempts WorkManager gets.
 */
internal class GeofenceExitWorker(
    context: Context,
    private val geofenceDelay: Long,
    private val retryCount: Int,
    private val gson: Gson,
    params: WorkerParameters,
) : CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result {
        // Holds the id of the last valid payload reached in the first loop; the second loop and
        // the failure event both read it, and it stays empty if no valid payload was handled.
        var notificationId = ""

        // Dependencies are resolved lazily from Koin, so each is looked up on first use inside
        // doWork rather than passed through the constructor.
        val pushRepository: PushRepository by KoinJavaComponent.inject(PushRepository::class.java)
        val pushNotificationManager: PushNotificationManager by KoinJavaComponent.inject(PushNotificationManager::class.java)
        val notificationDao: NotificationDao by KoinJavaComponent.inject(NotificationDao::class.java)
        val fileUtilsService: FileUtilsService by KoinJavaComponent.inject(FileUtilsService::class.java)
        val geofenceManager: GeofenceManager by KoinJavaComponent.inject(GeofenceManager::class.java)

        try {
            // runAttemptCount starts at 0, so with retryCount 3 attempts 0, 1 and 2 run and
            // attempt 3 fails before any data is touched.
            if (runAttemptCount >= retryCount)
                return Result.failure()

            // The ids arrive as a JSON array string; a missing or malformed value ends in an
            // exception that the outer catch turns into a retry.
            @Suppress("UNCHECKED_CAST")
            val triggeredGeofenceIds =
                gson.fromJson<List<String>>(
                    inputData.getString("triggeredGeofenceIds"),
                    object : TypeToken<List<String>>() {}.type
                ) as List<String>

            val triggeredGeofenceLocationData = gson.fromJson(
                inputData.getString("triggeredGeofenceLocation"),
                LatLng::class.java
            )
            // A fresh LatLng is built from the parsed fields so the polygon check works on plain
            // coordinates.
            val triggeredGeofenceLocation = LatLng(
                triggeredGeofenceLocationData.latitude,
                triggeredGeofenceLocationData.longitude
            )
            if (triggeredGeofenceIds.isEmpty())
                return Result.success()

            // Stops early when none of the triggered ids has a cached record, leaving nothing to
            // show or clear.
            val notificationDataGeofenceCached =
                notificationDao.findGeoFencesByIds(triggeredGeofenceIds)
            val notificationDataGeofenceIdsToClear =
                notificationDataGeofenceCached.map { it.id }
            if (notificationDataGeofenceIdsToClear.isEmpty()) {
                PushLog.d("No cached geoFences to be cleared")
                return Result.success()
            }
            // Ids of pending geofence records are resolved first and then used to fetch the stored
            // payload JSON strings.
            val notificationGeofenceDataIds =
                notificationDao.findPendingNotificationGeofenceIds(triggeredGeofenceIds)
            val notificationPayloads =
                notificationDao.findNotificationPayloadByGeofenceIds(notificationGeofenceDataIds)

            for (payload in notificationPayloads) {
                val notificationPayload =
                    gson.fromJson(payload, NotificationPayload::class.java) as NotificationPayload
                val geofence = notificationPayload.geofence
                if (geofenceManager.isValid(geofence)) {
                    val notification = notificationPayload.notification
                    // Set before the video step so a download failure event and the second loop
                    // use this payload's id.
                    notificationId = notification.id
                    notification.renderOptions = notificationPayload.renderOptions

                    if (notification.type == Notification.Type.VIDEO) {
                        // first throws if a video notification has no video content; the outer
                        // catch then retries the whole work.
                        val videoContent =
                            notification.contents
                                .filter { it.mediaType == NotificationContent.MediaType.VIDEO }
                                .first()

                        val videoDownloadUrl = videoContent.downloadUrl
                        val filename = fileUtilsService.getFileName(videoDownloadUrl)
                        try {
                            val videosFolder =
                                File(applicationContext.filesDir, notificationId)
                            val videoFileToPresent =
                                File(videosFolder, filename)
                            // The file is kept under filesDir/<notificationId>/<filename>, so an
                            // earlier attempt's download is reused and not fetched again.
                            if (!fileUtilsService.isFilePresent(videoFileToPresent)) {
                                fileUtilsService.createDirectory(videosFolder)
                                pushRepository.downloadFile(
                                    videoDownloadUrl,
                                    videosFolder
                                )
                            }
                        } catch (e: Exception) {
                            // Only the last allowed attempt reports the download failure, for
                            // example attempt 2 when retryCount is 3, so the event is sent once.
                            if (runAttemptCount == retryCount - 1) {
                                pushRepository.sendNotificationDownloadEvent(
                                    notificationPayload.notification.id,
                                    Constants.KEY_DOWNLOAD_FAIL,
                                    null
                                )
                            }

                            PushLog.e(e)
                            // Returning here abandons the remaining payloads and the second loop;
                            // the next attempt starts again from the beginning.
                            return Result.retry()
                        }
                    }

                    // Entry-triggered notifications need no handling here
                    if (notificationPayload.geofence?.trigger != GeofenceTrigger.ENTRY) {
                        // With a BOTH trigger the notification may already be showing from entry,
                        // so it is removed if its id is among the active ones.
                        if (notificationPayload.geofence?.trigger == GeofenceTrigger.BOTH) {
                            val activeNotificationIds =
                                pushNotificationManager.getActiveNotificationIDs()
                            if (activeNotificationIds.contains(notificationPayload.notification.id)) {
                                PushLog.d("Deleting the entry triggered notification to avoid the same being shown twice!")
                                pushNotificationManager.clearNotifications(
                                    listOf(notificationPayload.notification.id)
                                )
                            }
                        } else if (geofence?.trigger == GeofenceTrigger.EXIT) {
                            // Only a polygon geofence whose vertices still contain the triggered
                            // location counts as not really exited.
                            if (geofenceManager.isPolygon(geofence.vertices) &&
                                geofenceManager.isLocationInsidePolygon(
                                    triggeredGeofenceLocation,
                                    geofence.vertices
                                )
                            ) {
                                // Still inside the polygon: keep the notification pending and monitor again
                                geofenceManager.removeGeofences(triggeredGeofenceIds)
                                // All pending records from this batch are marked pending again,
                                // not just this payload's geofence.
                                notificationDao.updateGeofencePendingStatus(
                                    notificationGeofenceDataIds,
                                    true
                                )
                                // The worker suspends for geofenceDelay before monitoring
                                // restarts, which keeps it running for that whole wait.
                                delay(geofenceDelay)
                                geofenceManager.startMonitoring(geofence)
                            } else {
                                // The region is left, so this geofence is removed before the
                                // notification is decided.
                                geofenceManager.removeGeofences(listOf(geofence.id))
                                // The notification is shown and reported only if an earlier entry
                                // was recorded for this notification id; otherwise monitoring
                                // restarts after the delay.
                                if (geofenceManager.hasEnteredGeofence(notificationId)) {
                                    pushNotificationManager.showNotification(
                                        notificationPayload.notification
                                    )
                                    pushRepository.sendNotificationDownloadEvent(
                                        notificationPayload.notification.id,
                                        Constants.KEY_DOWNLOAD_SUCCESS,
                                        null
                                    )
                                    // Clearing the pending flag keeps this geofence from being
                                    // picked up by findPendingNotificationGeofenceIds on a later
                                    // exit.
                                    notificationDao.updateGeofencePendingStatus(
                                        listOf(geofence.id),
                                        false
                                    )
                                } else {
                                    delay(geofenceDelay)
                                    geofenceManager.startMonitoring(geofence)
                                }
                            }
                        }
                    }
                } else {
                    // An invalid geofence is removed and skipped; later payloads are still
                    // handled. A null geofence throws here and is retried.
                    geofenceManager.removeGeofences(listOf(geofence?.id!!))
                    continue
                }
            }

            // The second pass covers every cached record from the batch, not just those that had a
            // valid payload.
            for (notificationDataGeofence in notificationDataGeofenceCached) {
                // Exit-only geofences were handled in the first loop and are left alone here.
                if (notificationDataGeofence.trigger == GeofenceTrigger.EXIT)
                    continue

                // Entry monitoring is re-armed only when the record's vertices are not the text
                // "null", a notification id was set by the first loop and no entry has been
                // recorded for that id.
                if (notificationDataGeofence.vertices != "null" &&
                    !notificationId.isNullOrEmpty() &&
                    !geofenceManager.hasEnteredGeofence(notificationId)
                ) {
                    delay(geofenceDelay)

                    geofenceManager.startMonitoring(
                        notificationDataGeofence.toLocal(GeofenceTrigger.ENTRY)
                    )
                    continue
                }

                // Otherwise the content tied to this geofence is deleted and the notifications of
                // all cached records in the batch are cleared, once for each record reaching this
                // point.
                pushRepository.deleteExpiredContentsOnExitGeofence(
                    applicationContext,
                    listOf(notificationDataGeofence.id)
                )
                pushNotificationManager.clearNotifications(
                    notificationDataGeofenceCached.mapNotNull { it.notificationDataId }
                )
            }

        } catch (e: Exception) {
            // A 403 response fails the work at once, with no retry and no failure event.
            if (e is HttpException) {
                if (e.code() == 403)
                    return Result.failure()
            }

            // As with the video download, the failure event goes out only on the final allowed
            // attempt and may carry an empty id if no payload was reached.
            if (runAttemptCount == retryCount - 1) {
                pushRepository.sendNotificationDownloadEvent(
                    notificationId,
                    Constants.KEY_DOWNLOAD_FAIL,
                    null
                )
            }

            PushLog.e(e)
            return Result.retry()
        }

        // Reached after both loops finish without an early return or exception.
        return Result.success()
    }
}
