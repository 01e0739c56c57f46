/*
 * Captures the location and notification permission states as a Metadata.Permissions value. Both
 * are read from PermissionManager once, when this definition runs, so later changes are not
 * reflected.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.common.PermissionManager
import com.selvario.pushsdk.datasource.network.entity.Metadata

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MetadataPermissionsDefinition : (Scope, ParametersHolder) -> Metadata.Permissions {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Metadata.Permissions {
        // The arguments are positional: the location state comes first and the notification state
        // second.
        return Metadata.Permissions(
            scope.get<PermissionManager>().isLocationEnabled(),
            scope.get<PermissionManager>().areNotificationsEnabled(),
        )
    }
}
