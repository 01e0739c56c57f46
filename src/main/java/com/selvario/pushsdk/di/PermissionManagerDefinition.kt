/*
 * Creates the permission manager from a Context that is resolved as an ordinary Koin dependency. A
 * Context must therefore be resolvable in the scope when this definition runs.
 */
package com.selvario.pushsdk.di

import android.content.Context

import com.selvario.pushsdk.common.PermissionManager
import com.selvario.pushsdk.common.PermissionManagerImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionManagerDefinition : (Scope, ParametersHolder) -> PermissionManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PermissionManager {
        return PermissionManagerImpl(
            context = scope.get<Context>(),
        )
    }
}
