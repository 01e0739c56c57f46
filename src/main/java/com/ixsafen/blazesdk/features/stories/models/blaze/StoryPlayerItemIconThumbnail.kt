package com.ixsafen.blazesdk.features.stories.models.blaze

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.BlazeShapes
import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Class representing the icon thumbnail of a story player item.
 *
 * @property width The width of the icon thumbnail. Default value is 32.
 * @property height The height of the icon thumbnail. Default value is 32.
 * @property shape The shape of the icon thumbnail. Default value is [BlazeShapes.CIRCLE].
 *
 * @constructor Creates a new instance of StoryPlayerItemIconThumbnail with the specified width, height, and shape.
 */
@Keep
public data class StoryPlayerItemIconThumbnail(
    /**
     * The width of the thumbnail. Default value is 32.
     */
    public var width: Int = 32,

    /**
     * The height of the thumbnail. Default value is 32.
     */
    public var height: Int = 32,

    /**
     * The shape of the thumbnail. Default value is [BlazeShapes.CIRCLE].
     */
    public val shape: BlazeShapes = BlazeShapes.CIRCLE,
) : BaseThemeModel() {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<StoryPlayerItemIconThumbnail> = BlazeParcelableCreator(18)
    }

    /**
     * This rewrites width and height in place with their theme-converted values, so after this
     * call they no longer hold the constructor values. shape is not converted.
     */
    internal override fun applyThemeValuesConversion(context: Context) {
        width = dpToPx(context, width)
        height = dpToPx(context, height)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The write order of width, height and then the shape name must match the creator's read
        // order. Renaming a BlazeShapes constant changes the written name.
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeString(shape.name)
    }
}
