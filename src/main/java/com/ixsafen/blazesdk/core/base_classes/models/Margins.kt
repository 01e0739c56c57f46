/*
 * Stores four margin sides, each defaulting to 0, that are converted from dp to pixels in place
 * and parceled as four ints.
 */
package com.ixsafen.blazesdk.core.base_classes.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.MarginsCreator
import com.ixsafen.blazesdk.utils.dpToPx

@Keep
data class Margins(
    var top: Int = 0,
    var bottom: Int = 0,
    var start: Int = 0,
    var end: Int = 0,
) : BaseThemeModel() {


    /**
     * Converts the margin values.
     *
     * @param context The context used to perform the conversion.
     */
    override fun applyThemeValuesConversion(context: Context) {
        // Each side is overwritten with its converted value, so running this twice on one instance
        // converts the already converted numbers again.
        top = dpToPx(context, top)
        bottom = dpToPx(context, bottom)
        start = dpToPx(context, start)
        end = dpToPx(context, end)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order is top, bottom, start, end, and the creator must read the ints back in that
        // same order.
        out.writeInt(top)
        out.writeInt(bottom)
        out.writeInt(start)
        out.writeInt(end)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Margins> = MarginsCreator(0)
    }

}
