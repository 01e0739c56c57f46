package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.utils.SdkStorage

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator
import com.ixsafen.blazesdk.utils.dpToPx

/**
 * Only lineHeight goes through theme conversion. textSize and letterSpacing are parcelled exactly
 * as set.
 */
@Keep
data class BlazeWidgetItemTitleStyleRead(
    override var fontResId: Int? = null,
    override var textSize: Float = 12.0f,
    override var letterSpacing: Float? = null,
    override var textColor: Int = Color.BLACK,
    override var lineHeight: Int? = null,
    override var maxLines: Int = 2,
    override var gravity: Int = Gravity.CENTER,
) : BaseThemeModel(), IBlazeTitleStyle {
    /**
     * A null lineHeight stays null. Only a set value is passed through dpToPx.
     */
    override fun applyThemeValuesConversion(context: Context) {
        lineHeight = lineHeight?.let { dpToPx(context, it) }
    }

    override fun describeContents(): Int = 0

    // Nullable values are written as a presence flag followed by the value.
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Copying the var property into a local lets Kotlin smart-cast it to non-null for the
        // write below.
        val fontResId = this.fontResId
        if (fontResId == null) {
            out.writeInt(0)
        } else {
            // Null is written as a single 0 int. The non-null form comes from SdkStorage.writeOptionalInt, and the
            // reader must handle both shapes.
            SdkStorage.writeOptionalInt(out, fontResId)
        }
        // Fields are written in a fixed order that the reader must follow exactly.
        out.writeFloat(textSize)
        val letterSpacing = this.letterSpacing
        if (letterSpacing == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(letterSpacing)
        }
        out.writeInt(textColor)
        val lineHeight = this.lineHeight
        if (lineHeight == null) {
            out.writeInt(0)
        } else {
            SdkStorage.writeOptionalInt(out, lineHeight)
        }
        out.writeInt(maxLines)
        out.writeInt(gravity)
    }

    companion object {
        // Shared creator, selected by its index.
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemTitleStyleRead> = BlazeParcelableCreator(16)
    }
}
