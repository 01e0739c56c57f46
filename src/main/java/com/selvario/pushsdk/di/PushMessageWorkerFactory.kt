package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.PushMessageWorker

import unnamed.LabelFormatter
import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object PushMessageWorkerFactory : (Scope, ParametersHolder) -> PushMessageWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): PushMessageWorker {
        val context: Context = scope.resolveContext()
        val labelFormatter: LabelFormatter = scope.get(LabelFormatter::class, null, null)
        // WorkerParameters must come from the caller's params, not the scope; without them,
        // creation fails with MissingParameterException.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // Arguments are positional. The constant sits third here, unlike in the sibling workers.
        return PushMessageWorker(context, labelFormatter, 6, workerParams)
    }
}
