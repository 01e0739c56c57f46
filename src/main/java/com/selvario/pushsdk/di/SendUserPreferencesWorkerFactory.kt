package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SendUserPreferencesWorker

import unnamed.LabelFormatter
import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object SendUserPreferencesWorkerFactory : (Scope, ParametersHolder) -> SendUserPreferencesWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SendUserPreferencesWorker {
        val context: Context = scope.resolveContext()
        // This is resolved before WorkerParameters are checked, so a missing LabelFormatter
        // binding fails first.
        val labelFormatter: LabelFormatter = scope.get(LabelFormatter::class, null, null)
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // The order differs from PushMessageWorker because the constant comes before
        // labelFormatter here. Keep it matching this constructor.
        return SendUserPreferencesWorker(context, 6, labelFormatter, workerParams)
    }
}
