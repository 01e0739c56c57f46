package com.selvario.pushsdk.di

import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

/**
 * The location settings client, built from the scope's Context. Nothing from params is read.
 */
object SdkComponentProvider : (Scope, ParametersHolder) -> SettingsClient {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsClient {
        val context = scope.androidContext()
        return LocationServices.getSettingsClient(context)
    }
}
