package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.GeofenceExitWorker

import com.google.gson.Gson
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object GeofenceExitWorkerFactory : (Scope, ParametersHolder) -> GeofenceExitWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GeofenceExitWorker {
        val context: Context = scope.androidContext()
        val gson: Gson = scope.get(Gson::class, null, null)
        // A missing WorkerParameters throws NoParameterFoundException, with the type's full name
        // in the message.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // The positional order is context, GEOFENCE_DELAY, RUN_ATTEMPT_COUNT, gson. PolygonExitWorker swaps the last
        // two before workerParams.
        return GeofenceExitWorker(context, GEOFENCE_DELAY, RUN_ATTEMPT_COUNT, gson, workerParams)
    }
}
