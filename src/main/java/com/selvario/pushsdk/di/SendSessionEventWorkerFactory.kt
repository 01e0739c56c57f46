package com.selvario.pushsdk.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selvario.pushsdk.business.SendSessionEventWorker

import unnamed.MissingParameterException
import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.getFullName
import unnamed.resolveContext

internal object SendSessionEventWorkerFactory : (Scope, ParametersHolder) -> SendSessionEventWorker {
    override operator fun invoke(scope: Scope, params: ParametersHolder): SendSessionEventWorker {
        val context: Context = scope.resolveContext()
        // Callers must pass WorkerParameters. If they are absent, a MissingParameterException
        // naming the full type is thrown.
        val workerParams: WorkerParameters = params.getOrNull(WorkerParameters::class)
            ?: throw MissingParameterException(
                "No value found for type '${WorkerParameters::class.getFullName()}'",
                1.toByte()
            )
        // This worker needs no LabelFormatter, unlike several sibling workers. The constant is
        // positional.
        return SendSessionEventWorker(context, 6, workerParams)
    }
}
