/*
 * Registers circular geofences with the Google Play services location APIs, removes them, and
 * answers point-in-polygon and stored-state questions for the SDK's geofence notifications.
 * GeofenceManagerImpl keeps an in-memory list of built regions. startMonitoring adds to that list
 * and resubmits all of it through one broadcast PendingIntent, while the remove paths drop entries
 * from both the client and the list. Persisted geofence state sits behind NotificationDao, which
 * the count, enter/exit, pending and expiry methods query. A polygon geofence is registered only
 * as a circle, and isLocationInsidePolygon decides separately whether a location lies within its
 * vertices.
 */
package com.selvario.pushsdk.business

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.selvario.pushsdk.appcomponents.GeofenceBroadcastReceiver
import com.selvario.pushsdk.common.PushLog
import com.selvario.pushsdk.common.extentions.await
import com.selvario.pushsdk.common.extentions.awaitVoid
import com.selvario.pushsdk.common.extentions.expiration
import com.selvario.pushsdk.datasource.local.room.dao.NotificationDao
import com.selvario.pushsdk.datasource.network.entity.Geofence
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger

import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.Geofence as GeofenceRegion
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import androidx.core.content.ContextCompat

/**
 * geofencingClient and the lazily built PendingIntent must stay the same across calls so that the
 * no-argument stopMonitoring removes what startMonitoring added.
 */
public class GeofenceManagerImpl(
    private val context: Context,
    private val geofencingClient: GeofencingClient,
    private val notificationDao: NotificationDao,
    private val maximumActiveGeoFenceLimit: Int
) : GeofenceManager {
    companion object {
        const val ACTION_GEOFENCE_EVENT = "pushsdk.action.ACTION_GEOFENCE_EVENT"

        // Latitude is given in radians: y = ln(tan(latitude / 2 + π/4)), infinite at the poles.
        private fun mercatorLatitudeToY(latitude: Double): Double {
            if (latitude > 1.5707963257948965) {
                return Double.POSITIVE_INFINITY
            } else if (latitude < -1.5707963257948965) {
                return Double.NEGATIVE_INFINITY
            }
            return Math.log(Math.tan(latitude * 0.5 + 0.7853981633974483))
        }
    }

    /**
     * Holds the regions resubmitted on each startMonitoring. Entries are nullable because
     * buildGeofence is declared nullable. The list is not loaded from NotificationDao, so a new
     * instance starts empty.
     */
    private val geofenceList = ArrayList<GeofenceRegion?>()
    /**
     * Created on first use. The same component, action and request code 0 make getBroadcast return
     * a matching PendingIntent each time, which the no-argument stopMonitoring relies on. On
     * Android 12 and later it is mutable so location services can attach the geofencing event
     * extras.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        intent.action = ACTION_GEOFENCE_EVENT
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        PendingIntent.getBroadcast(context, 0, intent, flags)
    }

    /**
     * Counts edge crossings along the point's meridian. An edge toggles inside when the point's
     * longitude falls within the edge's half-open span and the point lies on or north of the edge,
     * with edges straight in Mercator projection. Example: the square (0,0),(0,10),(10,10),(10,0)
     * with point (5,5). Only edges (0,0)→(0,10) and (10,10)→(10,0) span longitude 5. The first
     * lies south and toggles, the second lies north and is skipped, so the result is true.
     */
    public override suspend fun isLocationInsidePolygon(location: LatLng, polygon: List<LatLng>?): Boolean {
        if (polygon == null) return false

        // Returns before polygon[polygon.size - 1] below, which needs at least one vertex.
        if (polygon.isEmpty()) {
            return false
        }

        val latRad = Math.toRadians(location.latitude)
        val lngRad = Math.toRadians(location.longitude)

        var inside = false
        // Starting from the last vertex makes the first step close the ring with the edge from the
        // last vertex back to the first. With a single vertex, the only edge has zero span, so
        // only the vertex test can succeed.
        var previousPolygonPointsLatRad: Double = Math.toRadians(polygon[polygon.size - 1].latitude)
        var previousPolygonPointLngRad: Double = Math.toRadians(polygon[polygon.size - 1].longitude)

        for (polygonPoint in polygon) {
            var pointLngOffset = lngRad - previousPolygonPointLngRad
            // Wraps the longitude offset into [-π, π) so edges crossing the antimeridian are
            // measured the short way; for example pointLngOffset = 3π/2 becomes ((5π/2 % 2π) + 2π) % 2π − π =
            // −π/2.
            if (!(pointLngOffset >= -Math.PI && pointLngOffset < Math.PI)) pointLngOffset =
                (((pointLngOffset - (-Math.PI)) % (Math.PI * 2) + (Math.PI * 2)) % (Math.PI * 2) + (-Math.PI))
            // A point lying on a vertex counts as inside
            if (latRad == previousPolygonPointsLatRad && pointLngOffset == 0.0) {
                return true
            }
            // polygonPointsLatRad keeps the previous vertex's latitude. From here on,
            // previousPolygonPointsLatRad holds the current vertex's latitude despite its name.
            val polygonPointsLatRad = previousPolygonPointsLatRad
            previousPolygonPointsLatRad = Math.toRadians(polygonPoint.latitude)
            val polygonPointLngRad = Math.toRadians(polygonPoint.longitude)
            // edgeLngSpan is the edge's longitude span from the previous vertex to the current one, wrapped
            // the same way as pointLngOffset.
            var edgeLngSpan = polygonPointLngRad - previousPolygonPointLngRad
            if (!(edgeLngSpan >= -Math.PI && edgeLngSpan < Math.PI)) edgeLngSpan =
                (((edgeLngSpan - (-Math.PI)) % (Math.PI * 2) + (Math.PI * 2)) % (Math.PI * 2) + (-Math.PI))

            // Does the segment between the two vertices cross the meridian-aligned ray from the point?
            if (!(pointLngOffset >= 0.0 && pointLngOffset >= edgeLngSpan) && !(pointLngOffset < 0.0 && pointLngOffset < edgeLngSpan) &&
                !(latRad <= -Math.PI / 2) && !(polygonPointsLatRad <= -Math.PI / 2) &&
                !(previousPolygonPointsLatRad <= -Math.PI / 2) && !(polygonPointsLatRad >= Math.PI / 2) &&
                !(previousPolygonPointsLatRad >= Math.PI / 2) && !(edgeLngSpan <= -Math.PI)
            ) {
                // radRatio interpolates the edge's latitude at the point's longitude: pointLngOffset = 0 gives
                // the previous vertex's latitude, pointLngOffset = edgeLngSpan gives the current one's, and pointLngOffset = edgeLngSpan/2 gives
                // their average.
                val lngRemainder = edgeLngSpan - pointLngOffset
                // edgeLngSpan cannot be zero here, because with a zero span one of the two offset
                // tests above already skipped the edge.
                val radRatio: Double =
                    (previousPolygonPointsLatRad * pointLngOffset + polygonPointsLatRad * lngRemainder) / edgeLngSpan
                // Shortcut: when both vertices are on or north of the equator, the
                // Mercator-straight edge lies on or north of radRatio. A point south of radRatio
                // is therefore south of the edge and does not toggle.
                if (!(polygonPointsLatRad >= 0 && previousPolygonPointsLatRad >= 0 && latRad < radRatio)) {
                    // Mirror shortcut for the southern hemisphere, where the edge lies on or south
                    // of radRatio. A point at the north pole is north of every edge and always
                    // toggles.
                    if ((polygonPointsLatRad <= 0 && previousPolygonPointsLatRad <= 0 && latRad >= radRatio) ||
                        latRad >= Math.PI / 2
                    ) {
                        inside = !inside
                    } else {
                        // Otherwise the test runs in Mercator space, where the edge is a straight
                        // line: the vertices' y values are interpolated with the same weights as
                        // radRatio.
                        val pointMercatorY = mercatorLatitudeToY(latRad)
                        if (pointMercatorY >= (mercatorLatitudeToY(previousPolygonPointsLatRad) * pointLngOffset + mercatorLatitudeToY(polygonPointsLatRad) * lngRemainder) / edgeLngSpan) {
                            inside = !inside
                        }
                    }
                }
            }
            // Latitude was advanced at the top of the step; longitude is advanced only here
            // because edgeLngSpan still needed the old value.
            previousPolygonPointLngRad = polygonPointLngRad
        }
        // An odd number of toggles means the point is inside.
        return inside
    }

    /**
     * Only a null check, so an empty vertex list still counts as a polygon;
     * isLocationInsidePolygon then returns false for it.
     */
    override fun isPolygon(vertices: List<LatLng>?): Boolean {
        return vertices != null
    }

    private fun buildGeofence(geofence: Geofence, expirationDuration: Long): GeofenceRegion? {
        // The builder checks the id, latitude, longitude, radius and transitions, and turns the
        // duration into an elapsedRealtime deadline; a negative duration means never expire.
        val transitions: Int = GeofenceTrigger.BOTH.transitionType
        // Always registers both transitions, whatever geofence.trigger holds. The trigger is read
        // only by shouldCheckPolygonEntry and shouldCheckPolygonExit.
        return GeofenceRegion.Builder()
            .setRequestId(geofence.id)
            .setTransitionTypes(transitions)
            .setCircularRegion(geofence.latitude, geofence.longitude, geofence.radius.toFloat())
            .setExpirationDuration(expirationDuration)
            .build()
    }

    /**
     * The builder rejects null entries from a failed buildGeofence, as does an empty list.
     */
    private fun buildGeofenceRequest(): GeofencingRequest {
        // INITIAL_TRIGGER_ENTER makes location services report an enter at once for a region the
        // device is already inside.
        return GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(ArrayList(geofenceList))
            .build()
    }


    private suspend fun checkDeviceLocationSettings(): LocationSettingsResponse {
        val mLocationRequestBalancedPowerAccuracy: LocationRequest = LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        }
        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(mLocationRequestBalancedPowerAccuracy)

        val settingsClient = LocationServices.getSettingsClient(context)
        val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build()
        return settingsClient.checkLocationSettings(settingsRequest).await()
    }

    override suspend fun startMonitoring(geofence: Geofence) {
        if (isPolygon(geofence.vertices)) {
            // A geofence with vertices replaces every region in the list, while circular ones
            // accumulate. Only the local list is cleared; registrations the client already holds
            // stay.
            geofenceList.clear()
        }

        // Build and set the new Geofence
        geofenceList.add(buildGeofence(geofence, geofence.expiration()))

        // The response is discarded, so this call affects registration only through what await
        // does when the settings check fails.
        checkDeviceLocationSettings()

        val request = buildGeofenceRequest()
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returns without registering, but the region added above stays in geofenceList and is
            // sent with the next successful call.
            PushLog.e("Location permission not granted. GeoFence registration failed!")
            return
        }
        // Submits the whole list, not just the new region, all bound to the one PendingIntent.
        geofencingClient.addGeofences(request, geofencePendingIntent).awaitVoid()
        return
    }

    override suspend fun stopMonitoring(geofenceIds: List<String>) {
        // The client removal is awaited first; the list and the DAO rows change only after it
        // returns.
        geofencingClient.removeGeofences(geofenceIds).awaitVoid()
        // Null entries never match, so they stay in the list.
        geofenceList.removeAll { it != null && it.requestId in geofenceIds }
        notificationDao.deleteGeofencesByIds(geofenceIds)
    }

    override suspend fun stopMonitoring() {
        // Removes every geofence registered with this PendingIntent, including ones the local list
        // no longer holds. DAO rows are left untouched.
        geofencingClient.removeGeofences(geofencePendingIntent).awaitVoid()
        geofenceList.clear()
    }

    override suspend fun deleteExpiredGeoFences() {
        // Expired geofences still running are unregistered through removeGeofences, which leaves
        // their DAO rows in place.
        val runningIds = notificationDao.getExpiredRunningGeofenceIds()
        if (!runningIds.isNullOrEmpty()) {
            removeGeofences(runningIds)
        }

        val stoppedIds = notificationDao.getExpiredGeofenceIds()
        if (!stoppedIds.isNullOrEmpty()) {
            // resetGeofenceIdsForNotificationData runs on these ids before deleteExpiredGeofence,
            // and neither runs when the query returned null or empty.
            notificationDao.resetGeofenceIdsForNotificationData(stoppedIds)

            notificationDao.deleteExpiredGeofence()
        }
    }

    override suspend fun getActiveGeofenceCount(): Int =
        notificationDao.getActiveGeofenceCount()

    override suspend fun hasExitedGeofence(notificationId: String): Boolean =
        notificationDao.hasExitedGeofence(notificationId)

    override suspend fun hasEnteredGeofence(notificationId: String): Boolean {
        val enter = notificationDao.hasEnteredGeofence(notificationId)
        return enter
    }

    override suspend fun isNotificationPending(notificationId: String): Boolean =
        notificationDao.isNotificationPending(notificationId)

    /**
     * The comparison is inclusive: with a limit of 20 and 20 active geofences, the result is true.
     */
    override suspend fun hasLimitReached() = getActiveGeofenceCount() >= maximumActiveGeoFenceLimit

    override suspend fun isValid(geoFence: Geofence?): Boolean {
        if (geoFence == null || geoFence.endDate == null) {
            return false
        }
        // Valid only when endDate is strictly after the current time; an endDate equal to now
        // gives false, like a null one.
        if (geoFence.endDate.compareTo(java.util.Date()) > 0) {
            return true
        }
        return false
    }

    /**
     * A trigger of BOTH returns false here and in shouldCheckPolygonExit, as does a geofence
     * without vertices.
     */
    override fun shouldCheckPolygonEntry(geofence: Geofence): Boolean {
        return geofence.trigger == GeofenceTrigger.ENTRY && isPolygon(geofence.vertices)
    }

    override fun shouldCheckPolygonExit(geofence: Geofence): Boolean {
        return geofence.trigger == GeofenceTrigger.EXIT && isPolygon(geofence.vertices)
    }

    override suspend fun removeGeofences(geofenceIds: List<String>) {
        geofencingClient.removeGeofences(geofenceIds).awaitVoid()
        // Same client and list removal as stopMonitoring(geofenceIds), but the stored geofence
        // rows stay in NotificationDao.
        geofenceList.removeAll { it != null && it.requestId in geofenceIds }
    }

}
