package com.selvario.pushsdk.di

import unnamed.ParametersHolder
import unnamed.Scope
import unnamed.WorkEnqueuer
import unnamed.WorkManagerInstance
import unnamed.resolveApplication

internal object WorkEnqueuerDefinition : (Scope, ParametersHolder) -> WorkEnqueuer {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorkEnqueuer {
        val context = scope.resolveApplication()
        // Returned as a WorkEnqueuer, so PushScheduler depends only on that type.
        return WorkManagerInstance.getInstance(context)
    }
}
