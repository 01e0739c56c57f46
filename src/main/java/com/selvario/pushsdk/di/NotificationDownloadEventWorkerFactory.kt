package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.NotificationDownloadEventWorker

import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object NotificationDownloadEventWorkerFactory :
    (Scope, ParametersHolder) -> NotificationDownloadEventWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): NotificationDownloadEventWorker {
        val context: Context = scope.androidContext()
        // WorkerParameters cannot come from the scope. Callers must supply them, or
        // NoParameterFoundException is thrown.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // Only the context, RUN_ATTEMPT_COUNT and the worker parameters are needed here.
        return NotificationDownloadEventWorker(context, RUN_ATTEMPT_COUNT, workerParams)
    }
}
