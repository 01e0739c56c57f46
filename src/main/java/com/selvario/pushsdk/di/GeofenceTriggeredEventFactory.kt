package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.GeofenceTriggeredEvent

import unnamed.LabelFormatter
import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object GeofenceTriggeredEventFactory : (Scope, ParametersHolder) -> GeofenceTriggeredEvent {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GeofenceTriggeredEvent {
        val context: Context = scope.resolveContext()
        // Looked up before the params check, so an unregistered LabelFormatter fails before a
        // missing WorkerParameters does.
        val labelFormatter: LabelFormatter = scope.get(LabelFormatter::class, null, null)
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Uses the same argument order as SendUserPreferencesWorker: context, constant, formatter,
        // then worker parameters.
        return GeofenceTriggeredEvent(context, 6, labelFormatter, workerParams)
    }
}
