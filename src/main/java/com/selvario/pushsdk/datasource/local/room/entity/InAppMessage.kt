/*
 * Room entity that stores one in-app message row, keyed by id, with its display texts, trigger,
 * alignment, payload and lifetime dates. When no expiryTime is passed, the default is the creation
 * time plus 2 * 1000 * 60 * 60 * 24 = 172,800,000 ms, which is two days.
 */
package com.selvario.pushsdk.datasource.local.room.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selvario.pushsdk.datasource.network.entity.InApp
import com.selvario.pushsdk.datasource.network.entity.OPTIONS
import java.util.Date

@Entity
data class InAppMessage(
    @PrimaryKey @NonNull val id: String,
    val type: InApp.TYPE,
    val customEvent: String? = null,
    val ctaLabel: String?,
    val closeLabel: String?,
    var clientMetadata: String?,
    val trigger: TRIGGER,
    val title: String?,
    val message: String?,
    val downloadUrl: String?,
    val targetUrl: String?,
    val emitSDKEvents: Array<String>?,
    val isViewed:Boolean = false,
    val payload: String,
    val time: Date = Date(System.currentTimeMillis()),
    val expiryTime: Date = Date(System.currentTimeMillis() + 2 * 1000 * 60 * 60 * 24),
    val alignment: OPTIONS?,
    val replacements: String?,
    val ttl:Int
){
    // Equality and hashing consider id and emitSDKEvents.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InAppMessage

        if (id != other.id) return false

        if (emitSDKEvents != null) {
            if (other.emitSDKEvents == null) return false
            // contentEquals compares the array elements, not the array references, so two
            // separately built arrays holding the same strings are equal.
            if (!emitSDKEvents.contentEquals(other.emitSDKEvents)) return false
        } else if (other.emitSDKEvents != null) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode keeps the hash consistent with equals for arrays with equal content.
        return 31 * id.hashCode() + (emitSDKEvents?.contentHashCode() ?: 0)
    }
}
