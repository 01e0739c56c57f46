/*
 * Runs as a WorkManager coroutine job that turns one incoming push, given as "root" and "metadata"
 * input strings, into a stored and possibly displayed message. The payload is loaded through
 * PushRepository and parsed with Gson, then stamped with receive time, serialized personalisation,
 * render options and client metadata. In-app messages have their media prefetched, are stored, and
 * may be shown at once. Other notifications are stored, have their video downloaded, and are then
 * either passed to geofence handling or shown. Failures return retry until the attempt numbered
 * retryCount - 1, which reports download failure and returns failure.
 */
package com.selvario.pushsdk.business

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selvario.pushsdk.common.FileUtilsService
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.common.extentions.toLocal
import com.selvario.pushsdk.common.extentions.toLocalInAppMessage
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.entity.InApp
import com.selvario.pushsdk.datasource.network.entity.NotificationContent
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import java.io.File
import org.koin.core.component.KoinComponent
import com.google.gson.Gson
import com.selvario.pushsdk.common.Constants
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import androidx.work.ListenableWorker

/**
 * Because the constructor takes gson and retryCount as well as Context and WorkerParameters,
 * WorkManager's default reflective creation cannot build this worker, so a factory must supply
 * them. retryCount bounds how many runs a single push may take.
 */
class PushMessageWorker(
    context: Context,
    private val gson : Gson,
    private val retryCount : Int,
    params: WorkerParameters
) :
    CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): ListenableWorker.Result {
        // Each `by inject` delegate is lazy, so a dependency is resolved from Koin only when a
        // branch first uses it.
        val repository : PushRepository by KoinJavaComponent.inject(PushRepository::class.java)

        val pushNotificationManager : PushNotificationManager by KoinJavaComponent.inject(PushNotificationManager::class.java)

        val notificationDao : NotificationDao by KoinJavaComponent.inject(NotificationDao::class.java)

        val fileUtilsService : FileUtilsService by KoinJavaComponent.inject(FileUtilsService::class.java)

        val geofenceManager : GeofenceManager by KoinJavaComponent.inject(GeofenceManager::class.java)

        val activityManager : ActivityManager by KoinJavaComponent.inject(ActivityManager::class.java)

        val eventRepository : EventRepository by KoinJavaComponent.inject(EventRepository::class.java)

        val notificationBitmapService : NotificationBitmapService by KoinJavaComponent.inject(NotificationBitmapService::class.java)

        // notificationId starts empty and is set only after parsing, so a failure before then
        // reaches the outer catch and its failure event with the empty id.
        var notificationId = ""
        try {

            // runAttemptCount starts at 0. With retryCount 3, runs 0 to 2 proceed and a fourth run
            // fails at once without sending any event.
            val stopped = runAttemptCount >= retryCount
            if(stopped) {
                return ListenableWorker.Result.failure()
            }


            // A missing "root" makes the `!!` on the next call throw, and the outer catch then
            // applies the retry rule.
            val pushPayload = inputData.getString("root")
            val clientMetadata = inputData.getString("metadata")

            // We will first load and parse the payload.

           val notificationPayload = gson.fromJson(repository.getNotificationPayload(pushPayload!!), NotificationPayload::class.java) as NotificationPayload

            // we store the id here.
            notificationId = notificationPayload.notification.id


            // we set the time.
            notificationPayload.notification.time = System.currentTimeMillis()

            // The personalisation map is kept as JSON here because the schema check below takes it
            // in that form. The in-app branch copies the same JSON onto the message.
            notificationPayload.notification.replacements = gson.toJson(notificationPayload.notification.personalisation)

            notificationPayload.notification.renderOptions = notificationPayload.renderOptions

            notificationPayload.notification.clientMetadata = clientMetadata

            Log.d("OPTIONS", notificationPayload.toString())

            try {
                // We notify the remote that we received the notification.
                repository.sendNotificationReceivedEvent(notificationId)
            } catch (e: Exception) {
                // We log this as an error but do not want to stop execution.
                PushLog.e(e)
            }

            // The schema is refetched only when personalisation is present and non-empty and the
            // repository reports a variable missing from it. A null map skips this step.
            if(notificationPayload.notification.personalisation?.isNotEmpty() == true && repository.isVariableMissingInSchema(notificationPayload.notification.replacements))
                repository.fetchPersonalisationSchema()

            // The duplicate check applies only to the first run. A retried run follows an earlier
            // run that already inserted this id before its video download failed, so checking the
            // id there would stop that retry. The receipt event above is still sent for
            // duplicates.
            if (notificationDao.containsNotificationId(notificationId) && (runAttemptCount == 0))
                return ListenableWorker.Result.failure()

            // we don't save notifications of unknown types.
            if(notificationPayload.notification.type !in com.selvario.pushsdk.datasource.network.entity.Notification.Type.values()) {
                PushLog.i("Unknown notification type received")
                return ListenableWorker.Result.failure()
            }

            // The in-app path returns from inside this block, so it never reaches the conversion,
            // geofence check or system notification below.
            if(notificationPayload.notification.type == com.selvario.pushsdk.datasource.network.entity.Notification.Type.INAPP)
            {
                val inApp = notificationPayload.inApp
                inApp?.replacements = gson.toJson(notificationPayload.notification.personalisation)
                // When the payload has no inApp part, inApplocal is null. Nothing is prefetched or
                // stored, but the download success event is still sent.
                val inApplocal = if (inApp != null) {
                    notificationPayload.toLocalInAppMessage(inApp,  gson.toJson(notificationPayload), notificationPayload.options)
                }
                else
                {
                    null
                }
                when(inApplocal?.type){
                    InApp.TYPE.CAROUSEL -> {
                        // A carousel prefetches every content URL in one batch, in payload order.
                        val urlsList = arrayListOf<String>()
                        for (item in notificationPayload!!.inApp!!.contents) {
                            urlsList.add(item.downloadUrl)
                        }
                        notificationBitmapService.getBitmaps(urlsList)
                    }
                    InApp.TYPE.IMAGE -> {
                        val item = inApplocal.downloadUrl
                        if (item != null) {
                            notificationBitmapService.getBitmaps(listOf(item))
                        }
                    }

                    InApp.TYPE.VIDEO -> {
                        val item = inApplocal.downloadUrl
                        // A message id that resolves outside filesDir yields null, and the video
                        // is then skipped without any event.
                        val dir = directoryInFilesDir(inApplocal.id)
                        if (item != null && dir != null) {
                            // mkdir creates only the last path level, which is enough because
                            // filesDir is the parent.
                            if (!dir.exists()) dir.mkdir()
                            repository.downloadFile(item, dir)
                        }
                    }
                    else -> {}
                }
                if (inApplocal != null) {
                    notificationDao.insertInAppMessage(inApplocal)
                }
                repository.sendNotificationDownloadEvent(notificationPayload.notification.id, Constants.KEY_DOWNLOAD_SUCCESS, null)
                // A message is displayed right away only while the app is in the foreground. In
                // every case it has already been saved through insertInAppMessage.
                if(activityManager.isRunningOnForeground())
                {
                    // in-app messages with a custom event are not shown here
                    if(inApplocal?.customEvent == null) {
                        if (repository.shouldShowInApp())
                            repository.showInAppMessage(applicationContext)
                    }
                }
                return ListenableWorker.Result.success()
            }

            // convert notification payload from network to local.
            val localNotification = notificationPayload.toLocal(gson.toJson(notificationPayload), gson.toJson(notificationPayload.notification.personalisation))

            // An invalid geofence ends the run with success before anything is stored, so the push
            // is neither saved nor retried.
            val geofence = notificationPayload.geofence
            if(geofence != null) {
               if(!geofenceManager.isValid(geofence)) {
                    PushLog.i("Notification data expired")
                   return ListenableWorker.Result.success()
              }
            }
            // The row is inserted before the video download so it exists when updateNotification
            // marks the content as downloaded.
            notificationDao.insertNotification(localNotification)

            // Handle video special case
            if(notificationPayload.notification.type == com.selvario.pushsdk.datasource.network.entity.Notification.Type.VIDEO)  {

                // We filter for the VIDEO contents and then take the last one
                val content =  notificationPayload.notification.contents.filter { it.mediaType == NotificationContent.MediaType.VIDEO }.
                last()

                // we use the last url in the list.
                val downloadUrl = content.downloadUrl
                // An id that resolves outside filesDir is reported as a failed download and not
                // retried.
                val dir = directoryInFilesDir(notificationId)
                if (dir == null) {
                    repository.sendNotificationDownloadEvent(notificationId, Constants.KEY_DOWNLOAD_FAIL, null)
                    return ListenableWorker.Result.failure()
                }
                fileUtilsService.createDirectory(dir)

                try {
                    // we attemp to download the video.
                    repository.downloadFile(downloadUrl, dir)
                    // The stored file name comes from the same URL passed to the download, and
                    // true marks that content id as available.
                    val fileName = fileUtilsService.getFileName(content.downloadUrl)
                    notificationDao.updateNotification(true, content.id, fileName)
                } catch (e: Exception) {
                    // Earlier attempts return without reporting. Only the attempt numbered
                    // retryCount - 1 sends download_failed. With retryCount 3, attempts 0 and 1
                    // return ListenableWorker.Result.retry() and attempt 2 reports.
                    if (runAttemptCount != retryCount - 1) {
                        PushLog.e(e)
                        return ListenableWorker.Result.retry()
                    }
                    repository.sendNotificationDownloadEvent(notificationId, Constants.KEY_DOWNLOAD_FAIL, null)
                    return ListenableWorker.Result.failure()
                }

            }

            // we check if the payload contains geofence.
            if(geofence != null) {
                // we let the repository handle the geofence push.
                repository.handleGeofencePush(geofence, notificationPayload.notification.id )
                return ListenableWorker.Result.success()
            }
            else {
               // Only pushes without a geofence reach this call, and they do so after any video
               // has been downloaded.
               pushNotificationManager.showNotification(notificationPayload.notification)
            }

            // This event follows display, so a failure inside showNotification goes to the outer
            // catch and is reported under the retry rule instead.
            repository.sendNotificationDownloadEvent(notificationPayload.notification.id, Constants.KEY_DOWNLOAD_SUCCESS, null)

            return ListenableWorker.Result.success()

        } catch (e: Exception) {

            PushLog.e(e)

            // A 403 response ends the job with failure and sends no download failure event.
            if(e is HttpException) {
                // a forbidden response is not retried
                if(e.code() == 403) return ListenableWorker.Result.failure()
            }

            // This follows the same rule as the video catch. With retryCount 3, runs 0 and 1
            // retry, and run 2 sends download failure and returns failure.
            if(runAttemptCount != retryCount - 1) return ListenableWorker.Result.retry()
            repository.sendNotificationDownloadEvent(notificationId, Constants.KEY_DOWNLOAD_FAIL, null)
            return ListenableWorker.Result.failure()

        }

    }

    /**
     * Builds filesDir/name and returns it only if its canonical path is filesDir itself or lies
     * beneath it. For example, "abc" resolves to filesDir/abc and is returned, while "../x"
     * resolves above filesDir and gives null. The separator in the prefix test rejects a sibling
     * such as /data/files2 when the base is /data/files. "." resolves to the base and is accepted.
     */
    private fun directoryInFilesDir(name: String): File? {
        val dir = File(applicationContext.filesDir, name)
        val base = applicationContext.filesDir.canonicalFile
        val resolved = dir.canonicalFile
        return if (resolved == base || resolved.path.startsWith(base.path + File.separator)) dir else null
    }

}
