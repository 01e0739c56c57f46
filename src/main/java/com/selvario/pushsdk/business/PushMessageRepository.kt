/*
 * Contract for turning incoming push payloads and geofence entry or exit events into background
 * work.
 */
package com.selvario.pushsdk.business

import com.google.android.gms.maps.model.LatLng

interface PushMessageRepository {

  fun handlePushMessage(root: String?, metadata: String?)
  suspend fun handleGeofenceEntered(latLng: LatLng, triggeredGeofenceIds: List<String>)
  fun handleGeofenceExit(latLng: LatLng, triggeredGeofenceIds: List<String>)

}
