/*
 * A geofence region: centre and radius, optional polygon vertices, an optional end date, a repeat
 * flag and a trigger that can be reassigned.
 */
package com.selvario.pushsdk.datasource.network.entity

import com.google.android.gms.maps.model.LatLng

import java.util.Date

data class Geofence(
    val id: String,
    val segmentId: String? = null,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val endDate: Date?,
    val createdAt: Date,
    val repeat: Boolean,
    var trigger: GeofenceTrigger,
    val vertices: List<LatLng>? = null
)
