package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Keep

/**
 * Same shape as the CTA theme, with a text color instead of a corner radius. fontResId may be
 * null.
 */
@Keep
internal interface IPlayerItemTextTheme {

    /**
     * The text size within the layout [DimenRes] [Float].
     */
    var textSize: Float

    /**
     * The text color within the layout, supplied in ARGB integer format [ColorInt].
     */
    @get:ColorInt
    var textColor: Int

    /**
     * A custom font resource ID, used to specify a custom font for the video title [FontRes] [Int].
     */
    @get:FontRes
    var fontResId: Int?

    companion object

}
