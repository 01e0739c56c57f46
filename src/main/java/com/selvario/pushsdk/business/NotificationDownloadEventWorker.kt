/*
 * WorkManager worker that sends a notification's download status, push id and clicked URL to the
 * repository. It gives up once the attempt count reaches retryCount, gives up on an HTTP 403, and
 * asks for a retry on any other exception.
 */
package com.selvario.pushsdk.business

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.selvario.pushsdk.common.PushLog

import retrofit2.HttpException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class NotificationDownloadEventWorker(
    context: Context,
    private val retryCount: Int,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    override suspend fun doWork(): Result {
        val repository by inject<PushRepository>()

        // runAttemptCount starts at 0, so a retryCount of 3 allows runs 0, 1 and 2. The fourth run
        // fails without sending anything.
        if (runAttemptCount >= retryCount) {
            return Result.failure()
        }

        // A missing input key yields null, which is passed to the repository unchanged.
        val eventPushId = inputData.getString("pushId")
        val downloadStatus = inputData.getString("downloadStatus")
        val clickedUrl = inputData.getString("clickedUrl")

        return try {
            repository.sendNotificationDownloadEvent(eventPushId, downloadStatus, clickedUrl)
            Result.success()
        } catch (e: Exception) {
            PushLog.e(e)

            // A 403 is treated as final, so it is not retried.
            if (e is HttpException && e.code() == 403)
                Result.failure()
            else
                Result.retry()
        }
    }
}
