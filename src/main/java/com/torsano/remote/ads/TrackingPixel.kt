/*
 * Represents an ad tracking pixel that can move through kotlinx serialization, where eventType
 * goes through TrackingPixelSerializer, and through an Android Parcel.
 */
package com.torsano.remote.ads

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.UserActivity
import com.torsano.remote.api.TrackingPixelSerializer
import kotlinx.serialization.Serializable
import com.torsano.domain.entities.ParcelableCreator
import java.util.UUID

@Serializable
data class TrackingPixel(
    // A fresh id is generated when none is supplied.
    val id: String = UUID.randomUUID().toString(),

    @Serializable(with = TrackingPixelSerializer::class)
    val eventType: UserActivity.EventType,

    val url: String
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Writes id, the event type's name and url as three strings; a Parcel is read back by
     * position, so the reader must use this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(eventType.name)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackingPixel> = ParcelableCreator(12)
    }
}
