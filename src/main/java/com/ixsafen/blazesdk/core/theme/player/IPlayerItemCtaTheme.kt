package com.ixsafen.blazesdk.core.theme.player

import androidx.annotation.FontRes
import androidx.annotation.Keep

/**
 * fontResId may be null, so readers must handle the case where no custom font is set.
 */
@Keep
internal interface IPlayerItemCtaTheme {

    /**
     * The text size within the cta button [DimenRes] [Float].
     */
    var textSize: Float

    /**
     * The corner radius of the cta button [Float].
     */
    var cornerRadius: Float

    /**
     * A custom font resource ID, used to specify a custom font for the CTA button text [FontRes] [Int].
     */
    @get:FontRes
    var fontResId: Int?

    companion object

}
