/*
 * Builds a GeofenceEntryWorker for Koin: the Android context and the unqualified Gson binding come
 * from the scope, while WorkerParameters must arrive in the call's parameters. Lookups run
 * context, then Gson, then parameters, so the first missing piece is the one that gets reported.
 */
package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.GeofenceEntryWorker

import com.google.gson.Gson
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object GeofenceEntryWorkerFactory : (Scope, ParametersHolder) -> GeofenceEntryWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GeofenceEntryWorker {
        val context: Context = scope.androidContext()
        val gson: Gson = scope.get(Gson::class, null, null)
        // The holder is searched by type rather than by position, so the WorkerParameters may sit
        // anywhere among the passed values.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // Unlike GeofenceExitWorker, this passes no GEOFENCE_DELAY argument, and the gson comes
        // before the constant.
        return GeofenceEntryWorker(context, gson, RUN_ATTEMPT_COUNT, workerParams)
    }
}
