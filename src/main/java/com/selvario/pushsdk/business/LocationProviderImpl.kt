package com.selvario.pushsdk.business

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.common.extentions.await
import com.selvario.pushsdk.datasource.local.datastore.PushDataStore
import com.selvario.pushsdk.datasource.network.entity.Metadata
import androidx.core.content.ContextCompat
import unnamed.l74
import unnamed.vae
import com.google.android.gms.location.FusedLocationProviderClient
import unnamed.z1a
import unnamed.zoe

class LocationProviderImpl(
    private val focusedLocationProviderClient: FusedLocationProviderClient,
    private val pushDataStore: PushDataStore,
    private val countryCode: String,
    private val context: Context
) : LocationProvider {
    /**
     * The lint warning is suppressed because permissions are checked just below.
     */
    @SuppressLint("MissingPermission")
    override suspend fun get(): Metadata.Location? = if (pushDataStore.trackLocation) {
        // Either fine or coarse permission is enough to ask for a location.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0 || ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == 0
        ) {
            val location: Location? =
                try {
                    // Builds the location call and runs it on the client
                    val locationClient: l74 = focusedLocationProviderClient as zoe
                    val taskCall = z1a.b()
                    taskCall.d = vae.e
                    taskCall.c = 2414
                    locationClient.d(0, taskCall.a()).await()
                } catch (e: Exception) {
                    PushLog.e(e)
                    null
                }
            try {
                // A lookup with no fix gives null here.
                location?.let {
                    Metadata.Location(
                        countryCode = countryCode,
                        longitude = it.longitude,
                        latitude = it.latitude
                    )
                }
            } catch (e: Exception) {
                PushLog.e(e)
                null
            }
        } else {
            PushLog.e("Location permission not granted!")
            null
        }
    } else {
        null
    }
}
