package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 * Visibility is split into isVisible and isVisibleForAds. The image may be null, so readers must
 * handle a button with no images.
 */
@Keep
internal interface IPlayerItemButtonTheme {

    /**
     * Is the button visible [Boolean].
     */
    var isVisible: Boolean

    /**
     * Is the button visible for ads [Boolean].
     */
    var isVisibleForAds: Boolean

    /**
     * [PlayerItemButtonImageStates] containing both the unselected and selected image paths.
     */
    var image: PlayerItemButtonImageStates?

    /**
     * Width of the button [Int] [Pixel].
     */
    var width: Int

    /**
     * Height of the button [Int] [Pixel].
     */
    var height: Int

    /**
     * Color of the button background [ColorInt].
     */
    @get:ColorInt
    var color: Int

    /**
     * The scale type for the button image [BlazeScaleType].
     */
    var scaleType: BlazeScaleType

    companion object

}
