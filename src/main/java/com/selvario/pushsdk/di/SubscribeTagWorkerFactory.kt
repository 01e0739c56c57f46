package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SubscribeTagWorker

import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object SubscribeTagWorkerFactory : (Scope, ParametersHolder) -> SubscribeTagWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SubscribeTagWorker {
        val context: Context = scope.androidContext()
        // Without WorkerParameters in params, creation stops with NoParameterFoundException rather
        // than returning null.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // Shares RUN_ATTEMPT_COUNT_TAGS with UnsubscribeTagWorker; the other workers here receive RUN_ATTEMPT_COUNT.
        return SubscribeTagWorker(context, RUN_ATTEMPT_COUNT_TAGS, workerParams)
    }
}
