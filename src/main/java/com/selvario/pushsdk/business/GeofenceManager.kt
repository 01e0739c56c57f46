/*
 * Declares geofence monitoring, lookups by notification id, validity and limit checks, and polygon
 * tests on LatLng points. stopMonitoring is overloaded, with and without a list of ids. Most calls
 * suspend; isPolygon and the two shouldCheck methods are the only plain, synchronous ones.
 */
package com.selvario.pushsdk.business

import com.google.android.gms.maps.model.LatLng
import com.selvario.pushsdk.datasource.network.entity.Geofence

interface GeofenceManager {

    suspend fun startMonitoring(geofence: Geofence)

    suspend fun stopMonitoring(geofenceIds: List<String>): Unit

    suspend fun stopMonitoring()

    suspend fun removeGeofences(geofenceIds: List<String>)

    suspend fun getActiveGeofenceCount(): Int

    /**
     * These three queries take a notification id, not a geofence id.
     */
    suspend fun isNotificationPending(notificationId: String): Boolean

    suspend fun hasEnteredGeofence(notificationId: String): Boolean

    suspend fun hasExitedGeofence(notificationId: String): Boolean

    suspend fun deleteExpiredGeoFences()

    suspend fun isValid(geoFence: Geofence?): Boolean

    suspend fun hasLimitReached(): Boolean

    fun isPolygon(vertices: List<LatLng>?): Boolean

    suspend fun isLocationInsidePolygon(location: LatLng, polygon: List<LatLng>?): Boolean

    fun shouldCheckPolygonEntry(geofence: Geofence): Boolean

    fun shouldCheckPolygonExit(geofence: Geofence): Boolean
}
