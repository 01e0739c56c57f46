/*
 * Background WorkManager job that asks the Koin-injected PushRepository to unsubscribe the tag
 * passed under the input key "tag". An HTTP 403 fails the job, any other exception asks for a
 * retry, and the job fails once attempts reach retryCount.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selvario.pushsdk.common.PushLog
import retrofit2.HttpException
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
internal class UnsubscribeTagWorker(
    context: Context,
    private val retryCount: Int,
    params: WorkerParameters
) :
    CoroutineWorker(context, params), KoinComponent {

    override suspend fun doWork(): Result {
        val pushRepository: PushRepository by KoinJavaComponent.inject(PushRepository::class.java)
        // runAttemptCount starts at 0, so with retryCount 3 attempts 0 to 2 run and the fourth
        // fails without calling the repository.
        if (runAttemptCount >= retryCount) {
            return Result.failure()
        }
        // Without a tag there is nothing to unsubscribe, so success stops further retries.
        val tagName = inputData.getString("tag") ?: return Result.success()

        return try {
            pushRepository.unsubscribeTag(tagName)
            Result.success()
        } catch (e: Exception) {
            PushLog.e(e)
            // A forbidden response will not succeed on retry
            if (e is HttpException &&
                e.code() == 403) {
                Result.failure()
            } else {
                Result.retry()
            }
        }

    }
}
