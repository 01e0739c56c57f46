package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.base_classes.models.Padding

/**
 * Colors are ARGB ints with alpha in the high byte, so an int with no alpha bits draws fully
 * transparent.
 */
@Keep
internal interface IPlayerItemChipTheme {

    /**
     * The text within the chip [String].
     */
    var text: String

    /**
     * The text color within the chip, supplied in ARGB integer format [ColorInt].
     */
    @get:ColorInt
    var textColor: Int

    /**
     * The background color of the chip , supplied in ARGB integer format [ColorInt].
     */
    @get:ColorInt
    var backgroundColor: Int

    /**
     * The internal padding within the chip [Padding].
     */
    var padding: Padding

    companion object

}
