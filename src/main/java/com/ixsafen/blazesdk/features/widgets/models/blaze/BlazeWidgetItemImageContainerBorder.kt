package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

/**
 * Represents the borders style applied to an image content within a story container.
 * The border can vary based on the state of the story: live and unread, live and read, unread, and read.
 *
 * All border styles are optional and can be overridden. Each border style defines properties like
 * whether it's visible, its color, margin, and width.
 *
 * ### Example Usage:
 * ```kotlin
 * // Create a default instance
 * val defaultBorder = BlazeWidgetItemImageContainerBorder()
 *
 * // Create a custom instance
 * val customBorder = BlazeWidgetItemImageContainerBorder(
 *     isVisible = false,
 *     liveUnreadBorder = CustomLiveUnreadBorderStyle(),
 *     unreadBorder = CustomUnreadBorderStyle()
 * )
 * ```
 *
 * @property isVisible Controls whether the image border is visible or not. Default is true.
 * @property liveReadBorder Defines the border style for live stories that are read. Default is [BlazeWidgetItemImageLiveReadBorderStyle].
 * @property liveUnreadBorder Defines the border style for live stories that are unread. Default is [BlazeWidgetItemImageLiveUnreadBorderStyle].
 * @property unreadBorder Defines the border style for unread stories. Default is [BlazeWidgetItemImageUnreadBorderStyle].
 * @property readBorder Defines the border style for read stories. Default is [BlazeWidgetItemImageReadBorderStyle].
 */
@Parcelize
@Keep
data class BlazeWidgetItemImageContainerBorder(
    var isVisible: Boolean = true,
    var liveReadBorder: @RawValue IBlazeBorderStyle = BlazeWidgetItemImageLiveReadBorderStyle(),
    var liveUnreadBorder: @RawValue IBlazeBorderStyle = BlazeWidgetItemImageLiveUnreadBorderStyle(),
    var unreadBorder: @RawValue IBlazeBorderStyle = BlazeWidgetItemImageUnreadBorderStyle(),
    var readBorder: @RawValue IBlazeBorderStyle = BlazeWidgetItemImageReadBorderStyle(),
) : BaseThemeModel() {

    /**
     * Applies theme values conversion, for example from DP to PX.
     */
    override fun applyThemeValuesConversion(context: Context) {
        (liveReadBorder as? BlazeWidgetItemImageLiveReadBorderStyle)?.applyThemeValuesConversionIfNeeded(context)
        (liveUnreadBorder as? BlazeWidgetItemImageLiveUnreadBorderStyle)?.applyThemeValuesConversionIfNeeded(context)
        (unreadBorder as? BlazeWidgetItemImageUnreadBorderStyle)?.applyThemeValuesConversionIfNeeded(context)
        (readBorder as? BlazeWidgetItemImageReadBorderStyle)?.applyThemeValuesConversionIfNeeded(context)
    }
}
