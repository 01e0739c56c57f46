package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.core.base_classes.models.Margins
import com.ixsafen.blazesdk.core.base_classes.models.Padding

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.parcel.IndexedParcelCreator

/**
 * Represents the status indicator of a widget item in the Blaze widget.
 *
 * @property position The positioning of the status indicator on the widget item.
 * @property isVisible A boolean value indicating whether the status indicator is visible or not.
 * @property margins The margins around the status indicator.
 * @property padding The padding inside the status indicator.
 * @property liveUnreadIndicator The live unread indicator style of the status indicator.
 * @property liveReadIndicator The live read indicator style of the status indicator.
 * @property unreadIndicator The unread indicator style of the status indicator.
 * @property readIndicator The read indicator style of the status indicator.
 */
@Keep
data class BlazeWidgetItemStatusIndicator(
    var position: BlazeObjectPositioning =
        BlazeObjectPositioning(
            BlazeObjectXPosition.START_TO_START,
            BlazeObjectYPosition.TOP_TO_TOP,
        ),
    var isVisible: Boolean = true,
    var margins: Margins = Margins(0, 0, 0, 0),
    var padding: Padding = Padding(4, 4, 6, 6),
    var liveUnreadIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleLiveUnread(),
    var liveReadIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleLiveRead(),
    var unreadIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleUnread(),
    var readIndicator: IBlazeIndicatorStyle = BlazeWidgetItemStatusIndicatorStyleRead(),
) : BaseThemeModel() {
    /**
     * Converts every nested model in place. The indicator fields are typed by interface, so only
     * the four known concrete styles are converted. Any other implementation keeps its unscaled
     * values.
     */
    override fun applyThemeValuesConversion(context: Context) {
        margins.applyThemeValuesConversionIfNeeded(context = context)
        padding.applyThemeValuesConversionIfNeeded(context = context)
        (liveUnreadIndicator as? BlazeWidgetItemStatusIndicatorStyleLiveUnread)?.applyThemeValuesConversionIfNeeded(context = context)
        (liveReadIndicator as? BlazeWidgetItemStatusIndicatorStyleLiveRead)?.applyThemeValuesConversionIfNeeded(context = context)
        (unreadIndicator as? BlazeWidgetItemStatusIndicatorStyleUnread)?.applyThemeValuesConversionIfNeeded(context = context)
        (readIndicator as? BlazeWidgetItemStatusIndicatorStyleRead)?.applyThemeValuesConversionIfNeeded(context = context)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // Position, margins and padding are written without a type tag, so the reader must rebuild
        // these exact classes. It must also read them in this order around the visibility int.
        position.writeToParcel(parcel, flags)
        parcel.writeInt(if (isVisible) 1 else 0)
        margins.writeToParcel(parcel, flags)
        padding.writeToParcel(parcel, flags)
        // writeValue stores each indicator's runtime type with its data, so each slot can hold any
        // IBlazeIndicatorStyle whose class the reader can load. These four must be read back in
        // this same order.
        parcel.writeValue(liveUnreadIndicator)
        parcel.writeValue(liveReadIndicator)
        parcel.writeValue(unreadIndicator)
        parcel.writeValue(readIndicator)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlazeWidgetItemStatusIndicator> = IndexedParcelCreator(6)
    }
}
