package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SendNotificationReceivedWorker

import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object SendNotificationReceivedWorkerFactory :
    (Scope, ParametersHolder) -> SendNotificationReceivedWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SendNotificationReceivedWorker {
        val context: Context = scope.resolveContext()
        // The lookup uses the WorkerParameters class; an absent value throws
        // MissingParameterException with the type's full name.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // No LabelFormatter is resolved, so this worker builds without that binding.
        return SendNotificationReceivedWorker(context, 6, workerParams)
    }
}
