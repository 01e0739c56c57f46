/*
 * Holds a visibility flag and start and end colours for the Moments Player header gradient, and
 * converts them to and from an Android Parcel. writeToParcel emits three ints in a fixed order,
 * and the private creator reads them back in that same order, so both sides must change together.
 */
package com.ixsafen.blazesdk.style.players.moments

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.ixsafen.blazesdk.style.players.IPlayerGradientStyle
import com.ixsafen.blazesdk.utils.BlazeParcelable

/**
 * Represents the style properties for the header gradient in the Moments Player.
 * If isVisible = false, the gradient won't be displayed.
 */
data class BlazeMomentsPlayerHeaderGradientStyle(
    override var isVisible: Boolean,
    @ColorInt override var startColor: Int,
    @ColorInt override var endColor: Int
): IPlayerGradientStyle, BlazeParcelable {
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stored as 1 or 0, and the creator treats any non-zero int as true.
        parcel.writeInt(if (isVisible) 1 else 0)
        parcel.writeInt(startColor)
        parcel.writeInt(endColor)
    }
    
    private class GradientStyleParcelCreator : Parcelable.Creator<BlazeMomentsPlayerHeaderGradientStyle> {
        override fun createFromParcel(parcel: Parcel): BlazeMomentsPlayerHeaderGradientStyle {
            return BlazeMomentsPlayerHeaderGradientStyle(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }
        
        override fun newArray(size: Int): Array<BlazeMomentsPlayerHeaderGradientStyle?> {
            return arrayOfNulls(size)
        }
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeMomentsPlayerHeaderGradientStyle> = GradientStyleParcelCreator()
    }
}
