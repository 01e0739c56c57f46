package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.PolygonEntryWorker

import com.google.gson.Gson
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object PolygonEntryWorkerFactory : (Scope, ParametersHolder) -> PolygonEntryWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PolygonEntryWorker {
        val context: Context = scope.androidContext()
        // Resolved ahead of the params check, so a missing Gson binding fails before
        // WorkerParameters are examined.
        val gson: Gson = scope.get(Gson::class, null, null)
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // Takes the Long GEOFENCE_DELAY before gson. PolygonExitWorker receives identical
        // values in the same order.
        return PolygonEntryWorker(context, GEOFENCE_DELAY, gson, RUN_ATTEMPT_COUNT, workerParams)
    }
}
