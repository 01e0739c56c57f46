/*
 * Creates a SendNotificationReceivedWorker with no Gson. It uses only the scope's Android context,
 * the RUN_ATTEMPT_COUNT constant and WorkerParameters taken from the call's parameters.
 */
package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SendNotificationReceivedWorker

import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object SendNotificationReceivedWorkerFactory :
    (Scope, ParametersHolder) -> SendNotificationReceivedWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SendNotificationReceivedWorker {
        // The context is resolved first, so a missing Android context fails before the
        // WorkerParameters check runs.
        val context: Context = scope.androidContext()
        // The lookup uses the WorkerParameters class; an absent value throws
        // NoParameterFoundException with the type's full name.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // This is the same three-argument shape used for SendSessionEventWorker and
        // NotificationDownloadEventWorker.
        return SendNotificationReceivedWorker(context, RUN_ATTEMPT_COUNT, workerParams)
    }
}
