/*
 * Holds the size and shape of an icon thumbnail in the moment player, 32 by 32 and circular by
 * default. It writes width, height and the shape's enum name to a Parcel, in that order.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes

import com.ixsafen.blazesdk.utils.parcel.ThemeCreator

/**
 * Defines the appearance of an icon in the Moment Player Item View.
 */
@Keep
data class MomentPlayerItemIconThumbnailTheme(
    var width: Int = 32,
    var height: Int = 32,
    var shape: BlazeShapes = BlazeShapes.CIRCLE
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = ThemeCreator<MomentPlayerItemIconThumbnailTheme>(11)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        // The shape is stored by its enum name, so the reader must map it back with the same
        // constant names.
        parcel.writeString(shape.name)
    }
}
