package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.UnsubscribeTagWorker

import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object UnsubscribeTagWorkerFactory : (Scope, ParametersHolder) -> UnsubscribeTagWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): UnsubscribeTagWorker {
        val context: Context = scope.androidContext()
        // WorkerParameters are taken only from params; if one is missing,
        // NoParameterFoundException is thrown.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // Passes RUN_ATTEMPT_COUNT_TAGS rather than the RUN_ATTEMPT_COUNT that most sibling workers get. SubscribeTagWorker uses the
        // same value.
        return UnsubscribeTagWorker(context, RUN_ATTEMPT_COUNT_TAGS, workerParams)
    }
}
