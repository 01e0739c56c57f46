package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.core.base_classes.models.Margins

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.BlazeParcelableCreator

/**
 * Title settings for a widget item. Every member has a default and none may be null.
 */
@Keep
data class BlazeWidgetItemTitle(
    // Default value, indicating that the title is visible by default.
    var isVisible: Boolean = true,
    // Default position set to center horizontally and vertically by default.
    var position: BlazeObjectPositioning =
        BlazeObjectPositioning(BlazeObjectXPosition.CENTER_X, BlazeObjectYPosition.CENTER_Y),
    // Default margins are zero on every side.
    var margins: Margins = Margins(0, 0, 0, 0),
    // Default text style for unread objects.
    var unreadStyle: IBlazeTitleStyle =
        BlazeWidgetItemTitleStyleUnread(),
    // Default text style for read objects.
    var readStyle: IBlazeTitleStyle =
        BlazeWidgetItemTitleStyleRead(),
) : BaseThemeModel() {
    /**
     * Position is not converted here. Styles are converted only when they are the built-in Unread
     * or Read classes. Any other IBlazeTitleStyle implementation is left as given.
     */
    override fun applyThemeValuesConversion(context: Context) {
        margins.applyThemeValuesConversionIfNeeded(context)
        (unreadStyle as? BlazeWidgetItemTitleStyleUnread)?.applyThemeValuesConversionIfNeeded(context)
        (readStyle as? BlazeWidgetItemTitleStyleRead)?.applyThemeValuesConversionIfNeeded(context)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Visibility is stored as an int: 1 for true, 0 for false.
        out.writeInt(if (isVisible) 1 else 0)
        position.writeToParcel(out, flags)
        margins.writeToParcel(out, flags)
        // writeValue stores each style with its runtime type. Any IBlazeTitleStyle assigned here
        // must be a type Parcel.writeValue accepts, or writing throws.
        out.writeValue(unreadStyle)
        out.writeValue(readStyle)
    }

    companion object {
        // Shared creator, selected by its index.
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemTitle> = BlazeParcelableCreator(12)
    }
}
