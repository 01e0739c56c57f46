/*
 * A WorkManager coroutine worker that reads a JSON geofence payload from its input data, parses it
 * with Gson and sends it through the repository resolved from Koin. It fails once the attempt
 * count reaches the retry limit, ends successfully when parsing yields null, fails on HTTP 403 and
 * asks for a retry on any other exception.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.datasource.network.entity.Geofence
import retrofit2.HttpException
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent
class GeofenceTriggeredEvent(
    context: Context,
    private val retryCount: Int,
    private val gson: Gson,
    params: WorkerParameters,
) :
    CoroutineWorker(context, params), KoinComponent {
    override suspend fun doWork(): Result {
        val pushRepository: PushRepository by KoinJavaComponent.inject(PushRepository::class.java)
        // runAttemptCount starts at 0, so with retryCount 3 the attempts counted 0, 1 and 2 send,
        // and the one counted 3 fails without sending.
        if (runAttemptCount >= retryCount) {
            return Result.failure()
        }
        val stringMessage = inputData.getString("geofencePayload")
        val geofenceEventPayload = gson.fromJson(stringMessage, Geofence::class.java)
            ?: return Result.success()
        try {
            pushRepository.sendGeofenceTriggeredEvent(geofenceEventPayload)
            return Result.success()
        } catch (ex: Exception) {
            PushLog.e(ex)
            // A forbidden response is not retried
            if (ex is HttpException && ex.code() == 403) {
                return Result.failure()
            }
            // A retry makes WorkManager reschedule the work, and the next run sees a higher
            // runAttemptCount.
            return Result.retry()
        }
    }
}
