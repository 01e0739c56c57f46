package com.selvario.pushsdk.di

import android.telephony.TelephonyManager
import com.selvario.pushsdk.business.LocationProvider
import com.selvario.pushsdk.business.LocationProviderImpl
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import unnamed.e19
import unnamed.jqe
import unnamed.nk7
import unnamed.wt3

/**
 * The country code is read once, when the provider is built. Later network changes, such as
 * roaming, are not seen by this instance.
 */
internal val locationProviderDefinition: (e19, nk7) -> LocationProvider = { scope, _ ->
    val locationClient = scope.b(wt3::class, null, null) as wt3
    val store = scope.b(PushDataStore::class, null, null) as PushDataStore
    val telephonyManager = scope.b(TelephonyManager::class, null, null) as TelephonyManager
    val networkCountryIso = telephonyManager.networkCountryIso
    val context = jqe.o(scope)
    LocationProviderImpl(locationClient, store, networkCountryIso, context)
}
