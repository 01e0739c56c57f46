package com.ixsafen.blazesdk.features.widgets.models.blaze

import android.content.Context

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.Margins
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradient
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType

import kotlin.math.roundToInt

import kotlinx.parcelize.Parcelize

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

/**
 * Defines the styling for a widget item image.
 *
 * @property position Determines the alignment of the image within the frame.
 *                    The default value is `BlazeWidgetItemImagePosition.Center`.
 * @property width The width of the image in density-independent pixels (dp).
 * @property height The height of the image in density-independent pixels (dp).
 * @property ratio The ratio between height and width.
 * @property border The border of the image container.
 *                  The default value is `BlazeWidgetItemImageContainerBorder()`.
 * @property type Determines the type of the thumbnail (V, H, S, etc...).
 *                The default value is `ThumbnailModelType.VERTICAL_TWO_BY_THREE`.
 * @property cornerRadius The corner radius of the image in dp.
 *                        The default value is `5`.
 * @property cornerRadiusRatio The corner radius relative to the image size.
 * @property margins The margins added to the image.
 *                   The default value is `Margins(0, 0, 0, 0)`.
 * @property gradient The gradient drawn over the image.
 *                    The default value is `BlazeWidgetGradient()`.
 */
@Keep
@Parcelize
data class BlazeWidgetItemImage(
    var position: BlazeWidgetItemImagePosition = BlazeWidgetItemImagePosition.Center,
    var width: Int? = null,
    var height: Int? = null,
    var ratio: Float? = null,
    var border: BlazeWidgetItemImageContainerBorder = BlazeWidgetItemImageContainerBorder(),
    var type: ThumbnailModelType? = ThumbnailModelType.VERTICAL_TWO_BY_THREE,
    var cornerRadius: Int = 5,
    var cornerRadiusRatio: Float? = null,
    var margins: Margins = Margins(0, 0, 0, 0),
    var gradient: BlazeWidgetGradient = BlazeWidgetGradient(),
) : BaseThemeModel() {

    // Converts the dp values to pixels using the display density.
    override fun applyThemeValuesConversion(context: Context) {
        // A null width or height stays null. Set values are scaled by density and rounded, e.g. 33
        // dp at density 2.75 is 90.75, which becomes 91 px.
        width = width?.let { (it.toFloat() * context.resources.displayMetrics.density).roundToInt() }
        height = height?.let { (it.toFloat() * context.resources.displayMetrics.density).roundToInt() }
        // Nested border and margins use the IfNeeded variant, while this method's own fields are
        // rescaled on every call.
        border.applyThemeValuesConversionIfNeeded(context)
        // cornerRadius is not nullable, so it is always converted, e.g. the default 5 dp becomes
        // 15 px at density 3. ratio and cornerRadiusRatio are relative values and are left
        // unscaled.
        cornerRadius = (cornerRadius.toFloat() * context.resources.displayMetrics.density).roundToInt()
        margins.applyThemeValuesConversionIfNeeded(context)
    }
}
