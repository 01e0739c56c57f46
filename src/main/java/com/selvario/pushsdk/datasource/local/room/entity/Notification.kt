/*
 * Room entity stored in the NotificationData table, keyed by id, holding a notification's payload,
 * replacements, content download state and optional geofence id. Its equals and hashCode replace
 * the data-class defaults, but they cover the same ten fields.
 */
package com.selvario.pushsdk.datasource.local.room.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "NotificationData")
data class Notification(
    @PrimaryKey @NonNull val id: String,
    val ttl: Int,
    val contentId: String,
    val payload: String,
    val replacements: String,
    val downloadedFileName: String,
    val contentTTl:Int,
    val isContentDownloaded: Boolean,
    val geofenceId:String?,
    val modificationDate: Date = Date(System.currentTimeMillis())
){
    /**
     * Every field is compared, including modificationDate. That field defaults to construction
     * time, so two otherwise identical notifications created a millisecond apart are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false

        if (id != other.id) return false
        if (ttl != other.ttl) return false
        if (contentId != other.contentId) return false
        if (payload != other.payload) return false
        if (replacements != other.replacements) return false
        if (downloadedFileName != other.downloadedFileName) return false
        if (contentTTl != other.contentTTl) return false
        if (isContentDownloaded != other.isContentDownloaded) return false
        if (geofenceId != other.geofenceId) return false
        if (modificationDate != other.modificationDate) return false

        return true
    }

    /**
     * The hash is built from the same fields as equals, each step multiplying by 31, so equal
     * notifications always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + ttl
        result = 31 * result + contentId.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + replacements.hashCode()
        result = 31 * result + downloadedFileName.hashCode()
        result = 31 * result + contentTTl
        // The Boolean adds 1 when the content is downloaded and 0 when it is not.
        result = 31 * result + (if (isContentDownloaded) 1 else 0)
        result = 31 * result + (geofenceId?.hashCode() ?: 0)
        result = 31 * result + modificationDate.hashCode()
        return result
    }
}
