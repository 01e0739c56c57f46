/*
 * Room row for one geofence, keyed by id, in the GeoFenceData table. New rows start pending, with
 * neither entry nor exit triggered; createdAt defaults to construction time, and expiration is
 * stored as epoch milliseconds.
 */
package com.selvario.pushsdk.datasource.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import java.util.Date

@Entity(tableName = "GeoFenceData")
data class Geofence(
    @PrimaryKey val id: String,
    val segmentId: String?,
    val latitude: Double,
    val longitude: Double,
    val radius: Float,
    val vertices: String,
    val expiration: Date?,
    val createdAt: Date = Date(System.currentTimeMillis()),
    val repeat: Boolean,
    val trigger: GeofenceTrigger,
    val pendingNotification: Boolean = true,
    val notificationDataId: String?,
    val entryTriggered: Boolean = false,
    val exitTriggered: Boolean = false
)
