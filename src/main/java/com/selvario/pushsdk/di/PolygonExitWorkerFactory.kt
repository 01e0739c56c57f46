package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.PolygonExitWorker

import com.google.gson.Gson
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object PolygonExitWorkerFactory : (Scope, ParametersHolder) -> PolygonExitWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PolygonExitWorker {
        val context: Context = scope.androidContext()
        val gson: Gson = scope.get(Gson::class, null, null)
        // Callers must supply WorkerParameters. Otherwise NoParameterFoundException is thrown
        // after the context and gson have resolved.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // Mirrors PolygonEntryWorker's arguments. GeofenceExitWorker gets the same values, but
        // with RUN_ATTEMPT_COUNT placed before gson.
        return PolygonExitWorker(context, GEOFENCE_DELAY, gson, RUN_ATTEMPT_COUNT, workerParams)
    }
}
