package com.selvario.pushsdk.di

import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Built from the scope's Context.
 */
internal val locationClientDefinition: (Scope, ParametersHolder) -> FusedLocationProviderClient = { scope, _ ->
    val context = scope.androidContext()
    LocationServices.getFusedLocationProviderClient(context)
}
