package com.selvario.pushsdk.di

import unnamed.Constraints
import unnamed.NetworkType
import unnamed.ParametersHolder
import unnamed.Scope

internal object ConstraintsDefinition : (Scope, ParametersHolder) -> Constraints {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Constraints {
        // Only the network requirement is set here; every other constraint field keeps its
        // default.
        return Constraints(
            requiredNetworkType = NetworkType.CONNECTED,
        )
    }
}
