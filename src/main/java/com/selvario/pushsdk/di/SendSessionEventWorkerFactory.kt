/*
 * Builds a SendSessionEventWorker from the scope's Android context, the RUN_ATTEMPT_COUNT constant
 * and WorkerParameters that the caller must pass. The scope is consulted only for the context.
 */
package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SendSessionEventWorker

import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object SendSessionEventWorkerFactory : (Scope, ParametersHolder) -> SendSessionEventWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SendSessionEventWorker {
        // Koin's androidContext() throws if no Android context was registered at startup, and it
        // does so before the parameters are examined.
        val context: Context = scope.androidContext()
        // Callers must pass WorkerParameters. If they are absent, a NoParameterFoundException
        // naming the full type is thrown.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // The tag workers receive RUN_ATTEMPT_COUNT_TAGS, while this one shares RUN_ATTEMPT_COUNT.
        return SendSessionEventWorker(context, RUN_ATTEMPT_COUNT, workerParams)
    }
}
