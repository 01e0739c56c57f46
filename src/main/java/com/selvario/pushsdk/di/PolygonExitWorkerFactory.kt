package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.PolygonExitWorker

import unnamed.LabelFormatter
import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object PolygonExitWorkerFactory : (Scope, ParametersHolder) -> PolygonExitWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PolygonExitWorker {
        val context: Context = scope.resolveContext()
        val labelFormatter: LabelFormatter = scope.get(LabelFormatter::class, null, null)
        // Callers must supply WorkerParameters. Otherwise MissingParameterException is thrown
        // after the context and formatter have resolved.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Mirrors PolygonEntryWorker's arguments. GeofenceExitWorker gets the same values, but
        // with 6 placed before labelFormatter.
        return PolygonExitWorker(context, 120000L, labelFormatter, 6, workerParams)
    }
}
