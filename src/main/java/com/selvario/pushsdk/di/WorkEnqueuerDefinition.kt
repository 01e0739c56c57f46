package com.selvario.pushsdk.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.work.WorkManager
import org.koin.android.ext.koin.androidApplication
internal object WorkEnqueuerDefinition : (Scope, ParametersHolder) -> WorkManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorkManager {
        val context = scope.androidApplication()
        // Returned as a WorkManager, so PushScheduler depends only on that type.
        return WorkManager.getInstance(context)
    }
}
