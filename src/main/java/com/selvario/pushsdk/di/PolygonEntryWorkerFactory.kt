package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.PolygonEntryWorker

import unnamed.LabelFormatter
import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object PolygonEntryWorkerFactory : (Scope, ParametersHolder) -> PolygonEntryWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PolygonEntryWorker {
        val context: Context = scope.resolveContext()
        // Resolved ahead of the params check, so a missing LabelFormatter binding fails before
        // WorkerParameters are examined.
        val labelFormatter: LabelFormatter = scope.get(LabelFormatter::class, null, null)
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Takes the Long 120000L before labelFormatter. PolygonExitWorker receives identical
        // values in the same order.
        return PolygonEntryWorker(context, 120000L, labelFormatter, 6, workerParams)
    }
}
