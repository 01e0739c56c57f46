/*
 * Provides WorkManager constraints that require a connected network, so work scheduled with them
 * waits until a connection exists. All other constraints keep their defaults.
 */
package com.selvario.pushsdk.di

import androidx.work.Constraints
import androidx.work.NetworkType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConstraintsDefinition : (Scope, ParametersHolder) -> Constraints {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Constraints {
        return Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
        )
    }
}
