package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SendUserPreferencesWorker

import com.google.gson.Gson
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object SendUserPreferencesWorkerFactory : (Scope, ParametersHolder) -> SendUserPreferencesWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SendUserPreferencesWorker {
        val context: Context = scope.androidContext()
        // This is resolved before WorkerParameters are checked, so a missing Gson
        // binding fails first.
        val gson: Gson = scope.get(Gson::class, null, null)
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // The order differs from PushMessageWorker because the constant comes before
        // gson here. Keep it matching this constructor.
        return SendUserPreferencesWorker(context, RUN_ATTEMPT_COUNT, gson, workerParams)
    }
}
