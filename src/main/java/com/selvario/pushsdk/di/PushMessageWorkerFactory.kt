/*
 * Creates a PushMessageWorker from the scope's Android context and Gson plus WorkerParameters
 * supplied by the caller, adding the shared RUN_ATTEMPT_COUNT constant.
 */
package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.PushMessageWorker

import com.google.gson.Gson
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object PushMessageWorkerFactory : (Scope, ParametersHolder) -> PushMessageWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PushMessageWorker {
        // This step fails before any other lookup if Koin was started without an Android context.
        val context: Context = scope.androidContext()
        val gson: Gson = scope.get(Gson::class, null, null)
        // WorkerParameters must come from the caller's params, not the scope; without them,
        // creation fails with NoParameterFoundException.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // The arguments are positional, in the order context, gson, RUN_ATTEMPT_COUNT,
        // workerParams. This matches GeofenceEntryWorker's factory, where gson also comes before
        // the constant.
        return PushMessageWorker(context, gson, RUN_ATTEMPT_COUNT, workerParams)
    }
}
