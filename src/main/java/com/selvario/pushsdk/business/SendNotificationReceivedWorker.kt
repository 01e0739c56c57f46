/*
 * A WorkManager job that reports a notification-received event for the pushId in its input data
 * and asks to be retried on transient errors.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selvario.pushsdk.common.PushLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

internal class SendNotificationReceivedWorker(context: Context, private val retryCount: Int, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {

    override suspend fun doWork(): Result {
        // The by inject() delegate is lazy, so Koin resolves the repository only when it is first
        // used inside the try block.
        val pushRepository: PushRepository by inject()
        // runAttemptCount starts at 0, so with retryCount 3 attempts 0 to 2 run and the fourth
        // returns failure.
        if (runAttemptCount >= retryCount) {
            return Result.failure()
        }
        // A missing pushId ends the work as a success, so it is not retried.
        val pushId = inputData.getString("pushId") ?: return Result.success()
        return try {
            pushRepository.sendNotificationReceivedEvent(pushId)
            Result.success()
        } catch (e: Exception) {
            PushLog.e(e)
            // A 403 stops the work for good; any other exception, including other HTTP codes,
            // returns retry.
            if (e is HttpException && e.code() == 403) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }
}
