package com.selvario.pushsdk.di

import org.koin.core.scope.Scope
import unnamed.j87
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder

/**
 * Every j87 from this definition gets the same fixed "PushSDKChannel" string.
 */
internal val pushChannelBuilderDefinition: (Scope, ParametersHolder) -> j87 = { scope, _ ->
    j87(scope.androidContext(), "PushSDKChannel")
}
