package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.GeofenceTriggeredEvent

import com.google.gson.Gson
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
internal object GeofenceTriggeredEventFactory : (Scope, ParametersHolder) -> GeofenceTriggeredEvent {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GeofenceTriggeredEvent {
        val context: Context = scope.androidContext()
        // Looked up before the params check, so an unregistered Gson fails before a
        // missing WorkerParameters does.
        val gson: Gson = scope.get(Gson::class, null, null)
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw NoParameterFoundException(
                "No value found for type '${WorkerParameters::class.getFullName()}'")
        // Uses the same argument order as SendUserPreferencesWorker: context, constant, gson,
        // then worker parameters.
        return GeofenceTriggeredEvent(context, RUN_ATTEMPT_COUNT, gson, workerParams)
    }
}
