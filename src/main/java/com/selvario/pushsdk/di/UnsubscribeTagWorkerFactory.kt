package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.UnsubscribeTagWorker

import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object UnsubscribeTagWorkerFactory : (Scope, ParametersHolder) -> UnsubscribeTagWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): UnsubscribeTagWorker {
        val context: Context = scope.resolveContext()
        // WorkerParameters are taken only from params; if one is missing,
        // MissingParameterException is thrown.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Passes 5 rather than the 6 that most sibling workers get. SubscribeTagWorker uses the
        // same value.
        return UnsubscribeTagWorker(context, 5, workerParams)
    }
}
