/*
 * Builds the location provider by resolving the fused location client, the push data store and the
 * telephony manager from the Koin scope, then handing them with the scope's Android context to
 * LocationProviderImpl.
 */
package com.selvario.pushsdk.di

import android.telephony.TelephonyManager
import com.selvario.pushsdk.business.LocationProvider
import com.selvario.pushsdk.business.LocationProviderImpl
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import com.google.android.gms.location.FusedLocationProviderClient

internal val locationProviderDefinition: (Scope, ParametersHolder) -> LocationProvider = { scope, _ ->
    val locationClient = scope.get(FusedLocationProviderClient::class, null, null) as FusedLocationProviderClient
    val store = scope.get(PushDataStore::class, null, null) as PushDataStore
    val telephonyManager = scope.get(TelephonyManager::class, null, null) as TelephonyManager
    val networkCountryIso = telephonyManager.networkCountryIso
    val context = scope.androidContext()
    LocationProviderImpl(locationClient, store, networkCountryIso, context)
}
