/*
 * Wraps the WindowManager resolved from the scope in a DeviceInfoProviderImpl, so a WindowManager
 * definition must already be registered there.
 */
package com.selvario.pushsdk.di

import android.view.WindowManager
import com.selvario.pushsdk.business.DeviceInfoProvider
import com.selvario.pushsdk.business.DeviceInfoProviderImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal val deviceInfoProviderDefinition: (Scope, ParametersHolder) -> DeviceInfoProvider = { scope, _ ->
    DeviceInfoProviderImpl(scope.get(WindowManager::class, null, null) as WindowManager)
}
