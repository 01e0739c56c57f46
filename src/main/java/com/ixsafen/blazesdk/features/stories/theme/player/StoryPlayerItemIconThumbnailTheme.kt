package com.ixsafen.blazesdk.features.stories.theme.player

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes

import com.ixsafen.blazesdk.utils.parcel.ThemeParcelableCreator

/**
 * Represents the theme of the icon thumbnail in the story player.
 *
 */
@Keep
data class StoryPlayerItemIconThumbnailTheme(
    /**
     * Width of the thumbnail.
     *
     */
    var width: Int = 32,
    /**
     * Height of the thumbnail.
     *
     */
    var height: Int = 32,
    /**
     * Shape of the thumbnail.
     *
     */
    var shape: BlazeShapes = BlazeShapes.CIRCLE,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is width, height, then shape. Shape is stored by its BlazeShapes constant name, so
     * the reader must resolve the same names in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(width)
            writeInt(height)
            writeString(shape.name)
        }
    }

    companion object {
        // The argument selects which type the shared creator builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemIconThumbnailTheme> =
            ThemeParcelableCreator<StoryPlayerItemIconThumbnailTheme>(2) as Parcelable.Creator<StoryPlayerItemIconThumbnailTheme>
    }
}
