package com.torsano.domain.entities

import android.os.Parcel
import android.os.Parcelable
import com.torsano.domain.entities.thumbnails.Thumbnails
import com.torsano.remote.ads.TrackingPixel

/**
 * The parcel creator of the SDK's hand-written Parcelables, picked by [kind]: 11 reads
 * [Thumbnails], 12 reads [TrackingPixel], each in its writeToParcel order.
 */
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        11 -> Thumbnails(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        12 -> TrackingPixel(
            parcel.readString()!!,
            UserActivity.EventType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
        )
        else -> error("no parcel kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        11 -> arrayOfNulls<Thumbnails>(size)
        else -> arrayOfNulls<TrackingPixel>(size)
    } as Array<T?>
}
