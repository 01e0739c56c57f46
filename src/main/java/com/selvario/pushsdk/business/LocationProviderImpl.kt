/*
 * Returns the device location as Metadata.Location, tagged with the configured country code, when
 * the data store's tracking flag is on and fine or coarse location permission is granted. It reads
 * the fused client's last known location and logs and swallows failures. It returns null when
 * tracking is off, permission is missing, the lookup throws or no location is known.
 */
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
import com.google.android.gms.location.FusedLocationProviderClient

class LocationProviderImpl(
    private val focusedLocationProviderClient: FusedLocationProviderClient,
    private val pushDataStore: PushDataStore,
    private val countryCode: String,
    private val context: Context
) : LocationProvider {
    /**
     * The lint suppression relies on the runtime permission check below.
     */
    @SuppressLint("MissingPermission")
    override suspend fun get(): Metadata.Location? = if (pushDataStore.getTrackLocation()) {
        // Zero is PackageManager.PERMISSION_GRANTED, and either permission is enough.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0 || ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == 0
        ) {
            val location: Location? =
                try {
                    // The client's last known location
                    focusedLocationProviderClient.lastLocation.await()
                } catch (e: Exception) {
                    PushLog.e(e)
                    null
                }
            try {
                // The last known location can be null when no fix is cached, so let yields null.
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
