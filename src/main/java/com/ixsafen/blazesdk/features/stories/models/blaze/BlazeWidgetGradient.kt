package com.ixsafen.blazesdk.features.stories.models.blaze

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.utils.parcel.ParcelableCreator

/**
 * This class represents the gradient configuration for the widget.
 * It holds information about the visibility, start color, end color, and the position of the gradient.
 */
@Keep
public data class BlazeWidgetGradient(
    /**
     * Whether the gradient is visible or not. Default is false.
     */
    public var isVisible: Boolean = false,

    /**
     * The start color of the gradient. Default is Color.BLACK.
     */
    public var startColor: Int = Color.BLACK,

    /**
     * The end color of the gradient. Default is Color.WHITE.
     */
    public var endColor: Int = Color.WHITE,

    /**
     * The position of the gradient. Default is BOTTOM.
     */
    public var position: BlazeWidgetGradientPosition = BlazeWidgetGradientPosition.BOTTOM,
) : Parcelable {
    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<BlazeWidgetGradient> = ParcelableCreator(24)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The creator must read fields back in this exact write order. The Boolean is written as 1
        // or 0.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(startColor)
        parcel.writeInt(endColor)
        parcel.writeString(position.name)
    }
}
