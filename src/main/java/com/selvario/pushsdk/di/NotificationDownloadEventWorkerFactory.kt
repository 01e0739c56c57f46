package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.NotificationDownloadEventWorker

import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object NotificationDownloadEventWorkerFactory :
    (Scope, ParametersHolder) -> NotificationDownloadEventWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): NotificationDownloadEventWorker {
        val context: Context = scope.resolveContext()
        // WorkerParameters cannot come from the scope. Callers must supply them, or
        // MissingParameterException is thrown.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Only the context, the constant 6 and the worker parameters are needed here.
        return NotificationDownloadEventWorker(context, 6, workerParams)
    }
}
