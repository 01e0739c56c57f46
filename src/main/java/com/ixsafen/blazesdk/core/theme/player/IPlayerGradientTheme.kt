package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.ColorInt
import androidx.annotation.Keep

/**
 * Kept from shrinking. The empty companion lets extension functions be called on the interface
 * name.
 */
@Keep
internal interface IPlayerGradientTheme {

    /**
     * Is the layout visible [Boolean].
     */
    var isVisible: Boolean

    /**
     * Gradient start color [ColorInt].
     */
    @get:ColorInt
    var startColor: Int

    /**
     * Gradient end color [ColorInt].
     */
    @get:ColorInt
    var endColor: Int

    companion object

}
