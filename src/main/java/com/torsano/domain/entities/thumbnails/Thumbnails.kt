/*
 * Holds one image string for each tile size and returns the one that matches a given TileSize. It
 * is Parcelable: the three strings are written in small, medium, large order, and the shared
 * ParcelableCreator handles reading them back.
 */
package com.torsano.domain.entities.thumbnails

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.torsano.domain.entities.ParcelableCreator

import com.torsano.domain.entities.TileSize

@Keep
data class Thumbnails(
    private val small: String,
    private val medium: String,
    private val large: String
) : Parcelable {

    /**
     * The when covers Small, Medium and Large with no else branch, so each TileSize value must
     * have a matching branch here.
     */
    fun getThumbnail(thumbnailSize: TileSize) =
        when (thumbnailSize) {
            TileSize.Small -> small
            TileSize.Medium -> medium
            TileSize.Large -> large
        }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(small)
        parcel.writeString(medium)
        parcel.writeString(large)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Thumbnails> = ParcelableCreator(11)

        @JvmField
        val EMPTY = Thumbnails("", "", "")
    }
}
