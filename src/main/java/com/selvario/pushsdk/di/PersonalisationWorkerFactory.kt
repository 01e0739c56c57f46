package com.selvario.pushsdk.di

import androidx.work.WorkerParameters
import com.selvario.pushsdk.business.PersonalisationWorker
import org.koin.core.error.NoParameterFoundException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.android.ext.koin.androidContext
/**
 * Builds the worker from the scope's context and the WorkerParameters passed at resolution time.
 */
object PersonalisationWorkerFactory : (Scope, ParametersHolder) -> PersonalisationWorker {
    override fun invoke(scope: Scope, params: ParametersHolder): PersonalisationWorker {
        val context = scope.androidContext()
        // WorkerParameters must be supplied by the caller. If absent, resolution fails with
        // NoParameterFoundException rather than building a worker without them.
        val parameters = ((params.getOrNull(WorkerParameters::class))
                ?: throw NoParameterFoundException("No value found for type '${WorkerParameters::class.getFullName()}'")) as WorkerParameters
        return PersonalisationWorker(context, RUN_ATTEMPT_COUNT, parameters)
    }

}
