package com.selvario.pushsdk.di

import androidx.work.WorkerParameters
import com.selvario.pushsdk.business.PersonalisationWorker
import unnamed.DependencyResolutionException
import unnamed.ParametersHolder
import unnamed.ReflectionAccess
import unnamed.ReflectionFactory
import unnamed.ResolutionScope
import unnamed.TypeDescriptions
import unnamed.UiUtils2

/**
 * Builds the worker from the scope's context and the WorkerParameters passed at resolution time.
 */
object PersonalisationWorkerFactory : (ResolutionScope, ParametersHolder) -> PersonalisationWorker {
    override fun invoke(scope: ResolutionScope, params: ParametersHolder): PersonalisationWorker {
        val context = UiUtils2.resolveContext(scope)
        val typeFactory: ReflectionFactory = ReflectionAccess.factory
        // WorkerParameters must be supplied by the caller. If absent, resolution fails with
        // DependencyResolutionException rather than building a worker without them.
        val parameters = ((params.getOrNull(typeFactory.forType(WorkerParameters::class.java)))
                ?: throw DependencyResolutionException("No value found for type '${TypeDescriptions.describe(typeFactory.forType(WorkerParameters::class.java))}'", 1.toByte())) as WorkerParameters
        return PersonalisationWorker(context, 6, parameters)
    }

}
