package com.selvario.pushsdk.di

import android.view.WindowManager
import com.selvario.pushsdk.business.DeviceInfoProvider
import com.selvario.pushsdk.business.DeviceInfoProviderImpl
import unnamed.e19
import unnamed.nk7

/**
 * Needs a WindowManager in the scope; a null result fails the cast.
 */
internal val deviceInfoProviderDefinition: (e19, nk7) -> DeviceInfoProvider = { scope, _ ->
    DeviceInfoProviderImpl(scope.b(WindowManager::class, null, null) as WindowManager)
}
