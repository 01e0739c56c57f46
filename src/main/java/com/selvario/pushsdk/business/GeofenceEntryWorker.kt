/*
 * Handles a batch of geofences entered on the device, one notification payload at a time. It reads
 * the triggered geofence ids from the worker input as a JSON list and keeps only those with
 * pending notifications in the DAO. It then loads and parses each stored payload. For video
 * notifications, the last video content is downloaded into a folder named by the notification id
 * under filesDir. For any trigger other than EXIT, the entry flag is set and, when
 * hasEnteredGeofence returns false, an event is sent and the notification is shown. Attempts are
 * capped by comparing runAttemptCount with retryCount.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import com.selvario.pushsdk.datasource.network.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.NotificationContent
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import java.io.File
import com.google.gson.Gson
import com.selvario.pushsdk.common.Constants
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import androidx.work.ListenableWorker

/**
 * retryCount is both the attempt cap checked at the start of doWork and the point at which a
 * download-failure event is sent, on the attempt numbered retryCount - 1.
 */
internal class GeofenceEntryWorker(context: Context, private val gson: Gson, private val retryCount: Int, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    override suspend fun doWork(): ListenableWorker.Result {
        PushLog.i("Geofence entered")
        val pushRepository: PushRepository by KoinJavaComponent.inject(PushRepository::class.java)
        val pushNotificationManager: PushNotificationManager by KoinJavaComponent.inject(PushNotificationManager::class.java)
        val notificationDao: NotificationDao by KoinJavaComponent.inject(NotificationDao::class.java)
        val fileUtilsService: FileUtilsService by KoinJavaComponent.inject(FileUtilsService::class.java)
        val geofenceManager: GeofenceManager by KoinJavaComponent.inject(GeofenceManager::class.java)
        val eventRepository: EventRepository by KoinJavaComponent.inject(EventRepository::class.java)

        // Holds the id of the last payload that reached processing, so the outer catch can report
        // a failure against it; if the failure comes earlier, it still has its initial value.
        var triggeringNotificationId: String = ""

        try {
            // Example: with retryCount 3, attempts 0, 1 and 2 do work. Attempt 3 returns failure
            // at once and sends no event.
            if (runAttemptCount >= retryCount) {
                return ListenableWorker.Result.failure()
            }

            val geofenceIds = inputData.getString("triggeredGeofenceIds")
            val triggeredGeofenceIds =
                gson.fromJson<List<String>>(geofenceIds, TriggeredGeofenceIdsType().type)
            val pendingGeofenceIds = notificationDao.findPendingNotificationGeofenceIds(
                triggeredGeofenceIds
            )
            if (pendingGeofenceIds.isEmpty()) {
                PushLog.i("No pending geofence notifications")
                return ListenableWorker.Result.success()
            }

            val notificationPayloads =
                notificationDao.findNotificationPayloadByGeofenceIds(pendingGeofenceIds)
            for (notificationPayload in notificationPayloads) {
                val payload =
                    gson.fromJson(notificationPayload, NotificationPayload::class.java)
                val geofenceVertices = payload.geofence?.vertices
                // Polygon geofences are skipped before any DAO update, so their pending status is
                // left unchanged.
                if (geofenceManager.isPolygon(geofenceVertices)) {
                    continue
                }
                // An invalid geofence is removed and skipped; later payloads are still handled.
                if (!geofenceManager.isValid(payload.geofence)) {
                    geofenceManager.removeGeofences(listOf(payload.geofence?.id!!))
                    continue
                }

                val notificationId = payload.notification.id

                // This is set before the download, so a failure later in this payload is reported
                // under this id by the outer catch.
                triggeringNotificationId = notificationId

                if (payload.notification.type == Notification.Type.VIDEO) {
                    val videos =
                        ArrayList<NotificationContent>()

                    for (notificationContent in payload.notification.contents) {
                        if (NotificationContent.MediaType.VIDEO == notificationContent.mediaType) {
                            videos.add(notificationContent)
                        }
                    }
                    // last() throws if no content has the VIDEO media type. That call is outside
                    // the inner try, so the outer catch handles it and returns retry.
                    val videoUrl = videos.last().downloadUrl

                    try {
                        val fileName = fileUtilsService.getFileName(videoUrl)
                        val notificationDirectory =
                            File(applicationContext.filesDir, notificationId)
                        val file = File(notificationDirectory, fileName)
                        // The download happens only when the file is absent, so a retried run that
                        // already fetched the video skips the network call.
                        if (!fileUtilsService.isFilePresent(file)) {
                            fileUtilsService.createDirectory(notificationDirectory)
                            pushRepository.downloadFile(videoUrl, notificationDirectory)
                        }
                    } catch (downloadException: Exception) {
                        // With retryCount 3, the failure event is sent only on attempt 2, which is
                        // the last attempt before the guard at the top returns failure.
                        if (runAttemptCount == retryCount - 1) {
                            pushRepository.sendNotificationDownloadEvent(
                                payload.notification.id,
                                Constants.KEY_DOWNLOAD_FAIL,
                                null
                            )
                        }
                        PushLog.e(downloadException)
                        return ListenableWorker.Result.retry()
                    }
                }

                // isPending stays false for any trigger other than EXIT, so the pending flag is
                // cleared below. EXIT sets it to true, which keeps the geofence pending after its
                // entry flag is set.
                var isPending = false
                val trigger = payload.geofence?.trigger
                if (trigger === GeofenceTrigger.EXIT) {
                    isPending = true
                    notificationDao.updateGeofenceEntryTrigger(
                        listOf(payload.geofence!!.id),
                        true
                    )
                } else if (!geofenceManager.hasEnteredGeofence(notificationId)) {
                    notificationDao.updateGeofenceEntryTrigger(
                        listOf(payload.geofence!!.id), true
                    )
                    // The trigger is overwritten on the parsed payload only, so the event reports
                    // ENTRY even when the stored trigger was null.
                    payload.geofence!!.trigger = GeofenceTrigger.ENTRY
                    eventRepository.sendGeofenceTriggeredEvent(payload.geofence!!)
                    pushNotificationManager.showNotification(payload.notification)
                    pushRepository.sendNotificationDownloadEvent(
                        payload.notification.id,
                        Constants.KEY_DOWNLOAD_SUCCESS,
                        null
                    )
                }
                // This runs for every payload that was not skipped, including non-EXIT ones where
                // hasEnteredGeofence returned true. Those are cleared from pending without a
                // notification being shown.
                notificationDao.updateGeofencePendingStatus(listOf(payload.geofence!!.id), isPending)
            }
            // If an exception happens partway through, the DAO updates for earlier payloads have
            // already run before the retry.
            return ListenableWorker.Result.success()
        } catch (cancellationException: Exception) {
            // An HttpException carrying 403 ends with failure and sends no download_failed event.
            if (cancellationException is HttpException &&
                403 == cancellationException.code()
            ) {
                return ListenableWorker.Result.failure()
            } else {
                // This uses the same last-attempt rule as the download catch, but reports
                // triggeringNotificationId.
                if (runAttemptCount == retryCount - 1) {
                    pushRepository.sendNotificationDownloadEvent(
                        triggeringNotificationId,
                        Constants.KEY_DOWNLOAD_FAIL,
                        null
                    )
                }

                PushLog.e(cancellationException)
                return ListenableWorker.Result.retry()
            }
        }
    }
}
