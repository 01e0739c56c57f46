package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SubscribeTagWorker

import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object SubscribeTagWorkerFactory : (Scope, ParametersHolder) -> SubscribeTagWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SubscribeTagWorker {
        val context: Context = scope.resolveContext()
        // Without WorkerParameters in params, creation stops with MissingParameterException rather
        // than returning null.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Shares the value 5 with UnsubscribeTagWorker; the other workers here receive 6.
        return SubscribeTagWorker(context, 5, workerParams)
    }
}
