/*
 * Converts between network payload entities, Room entities and the in-app view model. Network
 * NotificationPayload and Geofence objects become local Notification, InAppMessage and Geofence
 * rows for storage. Stored rows map back either to an InAppItem for display or to a network
 * Geofence with a trigger the caller supplies. In-app text passes through the replacements
 * extension, so personalisation placeholders are filled in when the item is read, not when it is
 * stored.
 */
package com.selvario.pushsdk.common.extentions

import com.selvario.pushsdk.business.data.InAppItem
import com.selvario.pushsdk.datasource.local.room.entity.InAppMessage
import com.selvario.pushsdk.datasource.local.room.entity.Notification
import com.selvario.pushsdk.datasource.network.entity.Geofence
import com.selvario.pushsdk.datasource.network.entity.GeofenceTrigger
import com.selvario.pushsdk.datasource.network.entity.InApp
import com.selvario.pushsdk.datasource.network.entity.NotificationPayload
import com.selvario.pushsdk.datasource.network.entity.PayloadOptions

import java.util.Date

import com.google.gson.Gson

import com.selvario.pushsdk.datasource.local.room.entity.Geofence as LocalGeofence

/**
 * Only the title, message, labels and targetUrl get placeholder substitution, while downloadUrl is
 * passed on as stored; with a null or empty schema, replacements returns each string unchanged.
 */
fun InAppMessage.toInAppItem(personalisationSchema: String?): InAppItem =
    InAppItem(
        this.id, this.type, this.alignment,
        this.title?.replacements(this.replacements, personalisationSchema),
        this.message?.replacements(this.replacements, personalisationSchema),
        this.ctaLabel?.replacements(this.replacements, personalisationSchema),
        this.closeLabel?.replacements(this.replacements, personalisationSchema),
        this.downloadUrl,
        this.targetUrl?.replacements(this.replacements, personalisationSchema),
        this.emitSDKEvents
    )

/**
 * Falls back to "NA" when the payload has no contents and to an empty string when replacements is
 * null. The remaining positional fields start as an empty string, 0 and false, and
 * modificationDate is stamped with the current time.
 */
fun NotificationPayload.toLocal(payloadJson: String, replacements: String?): Notification =
    Notification(
        this.notification.id, this.notification.ttl,
        this.notification.contents.firstOrNull()?.id
            ?: "NA", payloadJson, replacements ?: "", "",
        0, false, this.geofence?.id,
        modificationDate = Date(System.currentTimeMillis())
    )

/**
 * Title and message come from the notification rather than the in-app object, and only the first
 * content entry's downloadUrl is kept.
 */
fun NotificationPayload.toLocalInAppMessage(
    inApp: InApp,
    payload: String,
    options: PayloadOptions?
): InAppMessage {
    val expiresAt = inApp.expiresAt
    return InAppMessage(
        this.notification.id, inApp.type, inApp.customEvent, inApp.ctaLabel, inApp.closeLabel,
        this.notification.clientMetadata,
        inApp.trigger, this.notification.title, this.notification.message,
        inApp.contents.firstOrNull()?.downloadUrl, inApp.targetUrl,
        options?.emitSDKEvents, false,
        payload, Date(System.currentTimeMillis()),
        // Defaults to two days from now when no expiry is given
        expiresAt
            ?: Date(System.currentTimeMillis() + 172800000L),
        inApp.imageOptions?.alignment, inApp.replacements, this.notification.ttl
    )
}

/**
 * Builds the same Notification as toLocal but does not pass modificationDate, so that field keeps
 * the Notification constructor's default.
 */
fun NotificationPayload.toLocalNotification(
    payloadJson: String,
    replacements: String?
): Notification = Notification(
    this.notification.id, this.notification.ttl,
    this.notification.contents.firstOrNull()?.id
        ?: "NA", payloadJson, replacements ?: "", "",
    0, false, this.geofence?.id
)


/**
 * Vertices are stored as a Gson JSON string, and notificationDataId links the row to its owning
 * notification.
 */
fun Geofence.toLocal(notificationId: String): LocalGeofence = LocalGeofence(
    this.id, this.segmentId, this.latitude,
    this.longitude, this.radius, Gson().toJson(this.vertices), this.endDate,
    this.createdAt, this.repeat, this.trigger,
    notificationDataId = notificationId
)

/**
 * segmentId and vertices are not carried back, and the stored expiration becomes endDate, which
 * Geofence.expiration() then measures against the current time.
 */
fun LocalGeofence.toLocal(trigger: GeofenceTrigger): Geofence {
    return Geofence(
        id = this.id,
        latitude = this.latitude,
        longitude = this.longitude,
        radius = this.radius,
        endDate = this.expiration,
        createdAt = this.createdAt,
        repeat = this.repeat,
        trigger = trigger
    )
}
