/*
 * Background job that fetches the personalisation schema through the injected repository. Any
 * exception is logged and WorkManager is asked to retry, until the attempt count reaches the
 * configured limit.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.selvario.pushsdk.common.PushLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalisationWorker(
  context: Context,
  private val retryCount: Int,
  params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

  override suspend fun doWork(): Result {
    val repository: PushRepository by inject()
    // runAttemptCount starts at 0, so with retryCount 3 attempts 0–2 fetch and the fourth fails
    // without fetching.
    return if (runAttemptCount >= retryCount) Result.failure()
    else {
      try {
        repository.fetchPersonalisationSchema()
        Result.success()
      } catch (e: Exception) {
        PushLog.e(e)
        Result.retry()
      }
    }
  }

}
