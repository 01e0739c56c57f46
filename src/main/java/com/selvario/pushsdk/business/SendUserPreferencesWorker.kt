/*
 * A WorkManager job that reads a JSON list of UserPreferences from its input data and sends it
 * through the repository. Its constructor takes retryCount and gson in addition to the standard
 * pair, so WorkManager's default reflective factory cannot build it and a custom WorkerFactory
 * must supply them.
 */
package com.selvario.pushsdk.business

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selvario.pushsdk.UserPreferences
import com.selvario.pushsdk.common.PushLog
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

internal class SendUserPreferencesWorker(context: Context, private val retryCount: Int, private val gson: Gson, params: WorkerParameters) : CoroutineWorker(context, params),
    KoinComponent {

    override suspend fun doWork(): Result {
        val pushRepository: PushRepository by inject()
        // Attempts are counted from 0, so the cap is checked before any parsing happens.
        if (runAttemptCount >= retryCount) {
            return Result.failure()
        }
        // The anonymous subclass keeps the generic List<UserPreferences> type at runtime, which a
        // plain class literal would lose to erasure.
        val type = object : TypeToken<List<UserPreferences>>() {}.type
        val serializedPrefObject = inputData.getString("preferencesJson")
        // Gson returns null for a null or empty string, so a missing key reaches the success
        // branch below. Malformed JSON throws here, outside the try block.
        val preferenceData: List<UserPreferences> ?= gson.fromJson(serializedPrefObject,type)
        return if(preferenceData == null){
            Result.success()
        }
        else{
            try {
                val result = pushRepository.sendUserPreferencesEvent(preferenceData)
                Result.success()
            } catch (e: Exception) {
                PushLog.e(e)
                // Only a 403 gives up immediately; any other exception is retried.
                if (e is HttpException && e.code() == 403) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
        }
    }
}
