package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator

/**
 * Parcelable style overrides for a widget item. Each of the three members may be null
 * independently.
 */
@Keep
data class BlazeWidgetItemStyleOverrides(
    // Default value of statusIndicator is null.
    var statusIndicator: BlazeWidgetItemStatusIndicator? = null,

    // Default value of imageBorder is null.
    var imageBorder: BlazeWidgetItemImageContainerBorder? = null,

    // Default value of badge is null.
    var badge: BlazeWidgetItemBadge? = null,
) : BaseThemeModel() {
    /**
     * Only members that are set get converted. Null members are skipped, not replaced with
     * defaults.
     */
    override fun applyThemeValuesConversion(context: Context) {
        statusIndicator?.applyThemeValuesConversionIfNeeded(context)
        imageBorder?.applyThemeValuesConversionIfNeeded(context)
        badge?.applyThemeValuesConversionIfNeeded(context)
    }

    override fun describeContents(): Int = 0

    // Each nullable member is written as a presence flag followed by its content.
    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The order statusIndicator, imageBorder, badge, each preceded by a 0/1 flag, is the
        // parcel layout. The reader must consume them in this order, or every later field is
        // misread.
        if (statusIndicator == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            statusIndicator?.writeToParcel(out, flags)
        }
        if (imageBorder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            imageBorder?.writeToParcel(out, flags)
        }
        if (badge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            badge?.writeToParcel(out, flags)
        }
    }

    companion object {
        // Shared creator, selected by its index.
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemStyleOverrides> = BlazeParcelableCreator(6)
    }
}
