/*
 * Holds the size, tint, visibility, scale type and optional image state of a story player share
 * button, and flattens them into a Parcel so the theme can pass between Android components.
 * Equality, hashing and the text form all cover the same seven properties. writeToParcel writes
 * them in a fixed order, and whatever rebuilds the object must read them back in that same order.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates

import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

@Keep
data class StoryPlayerItemButtonShareTheme(
    override var width: Int = 48,
    override var height: Int = 48,
    override var color: Int = Color.WHITE,
    override var isVisible: Boolean = true,
    override var scaleType: BlazeScaleType = BlazeScaleType.CENTER,
    override var image: PlayerItemButtonImageStates? = null,
    override var isVisibleForAds: Boolean = true,
) : StoryPlayerItemButtonTheme() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances are equal only when all seven properties match. Image is compared with its own
     * equals, so two null images count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryPlayerItemButtonShareTheme) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (color != other.color) return false
        if (isVisible != other.isVisible) return false
        if (scaleType != other.scaleType) return false
        if (image != other.image) return false
        if (isVisibleForAds != other.isVisibleForAds) return false

        return true
    }

    // Booleans contribute 1 or 0 to the hash.
    override fun hashCode(): Int {
        // Starts from width and folds in each property with multiplier 31; with width 48 and
        // height 48 the second step gives 31 * 48 + 48 = 1536.
        var result = width
        result = 31 * result + height
        result = 31 * result + color
        result = 31 * result + (if (isVisible) 1 else 0)
        result = 31 * result + scaleType.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (if (isVisibleForAds) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "StoryPlayerItemButtonShareTheme(width=$width, height=$height, color=$color, " +
                "isVisible=$isVisible, scaleType=$scaleType, image=$image, " +
                "isVisibleForAds=$isVisibleForAds)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(color)
        parcel.writeInt(if (isVisible) 1 else 0)
        // The enum is stored by its name, so renaming a BlazeScaleType constant changes what gets
        // written.
        parcel.writeString(scaleType.name)
        // A presence flag of 1 or 0 comes before the image so a reader can tell whether image data
        // follows.
        if (image != null) {
            parcel.writeInt(1)
            image?.writeToParcel(parcel, flags)
        } else parcel.writeInt(0)
        parcel.writeInt(if (isVisibleForAds) 1 else 0)
    }

    companion object {
        // Shared creator; the index selects this type.
        @JvmField
        val CREATOR: Parcelable.Creator<StoryPlayerItemButtonShareTheme> = IndexedParcelCreator(20)
    }
}
