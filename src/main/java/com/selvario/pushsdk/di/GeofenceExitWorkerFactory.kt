package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.GeofenceExitWorker

import unnamed.LabelFormatter
import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object GeofenceExitWorkerFactory : (Scope, ParametersHolder) -> GeofenceExitWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GeofenceExitWorker {
        val context: Context = scope.resolveContext()
        val labelFormatter: LabelFormatter = scope.get(LabelFormatter::class, null, null)
        // A missing WorkerParameters throws MissingParameterException, with the type's full name
        // in the message.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // The positional order is context, 120000L, 6, formatter. PolygonExitWorker swaps the last
        // two before workerParams.
        return GeofenceExitWorker(context, 120000L, 6, labelFormatter, workerParams)
    }
}
