/*
 * Assembles the metadata provider from the permission manager, the location provider, the device
 * info provider, the locale provider and the push data store, all resolved from Koin.
 */
package com.selvario.pushsdk.di

import com.selvario.pushsdk.ConnectionType
import com.selvario.pushsdk.business.DeviceInfoProvider
import com.selvario.pushsdk.business.LocationProvider
import com.selvario.pushsdk.business.MetadataProvider
import com.selvario.pushsdk.business.MetadataProviderImpl
import com.selvario.pushsdk.common.ConnectionTypeProvider
import com.selvario.pushsdk.common.LocaleProvider
import com.selvario.pushsdk.common.PermissionManager
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MetadataProviderDefinition : (Scope, ParametersHolder) -> MetadataProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MetadataProvider {
        // The connection type is read here once and passed on as a plain value. The provider
        // therefore keeps the type that was current when this definition ran, instead of asking
        // ConnectionTypeProvider later.
        val connectionType: ConnectionType = scope.get<ConnectionTypeProvider>().getConnectionType()
        return MetadataProviderImpl(
            permissionManager = scope.get<PermissionManager>(),
            locationProvider = scope.get<LocationProvider>(),
            deviceInfoProvider = scope.get<DeviceInfoProvider>(),
            connectionType = connectionType,
            localeProvider = scope.get<LocaleProvider>(),
            pushDataStore = scope.get<PushDataStore>(),
        )
    }
}
