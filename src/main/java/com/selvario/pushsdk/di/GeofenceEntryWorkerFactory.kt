package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.GeofenceEntryWorker

import unnamed.LabelFormatter
import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object GeofenceEntryWorkerFactory : (Scope, ParametersHolder) -> GeofenceEntryWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): GeofenceEntryWorker {
        val context: Context = scope.resolveContext()
        val labelFormatter: LabelFormatter = scope.get(LabelFormatter::class, null, null)
        // Params must include WorkerParameters, since the scope is never consulted for them; their
        // absence throws.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Unlike GeofenceExitWorker, this passes no 120000L argument, and the formatter comes
        // before the constant.
        return GeofenceEntryWorker(context, labelFormatter, 6, workerParams)
    }
}
