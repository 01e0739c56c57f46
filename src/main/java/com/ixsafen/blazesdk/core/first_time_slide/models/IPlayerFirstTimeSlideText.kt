package com.ixsafen.blazesdk.core.first_time_slide.models

import androidx.annotation.Keep

/**
 * Kept under code shrinking so implementations and callers still find the interface by name.
 */
@Keep
interface IPlayerFirstTimeSlideText {

    /**
     * The text to be displayed.
     */
    var text: String

    /**
     * The color resource id for the text.
     */
    var textColorResId: Int


    /**
     * The font resource id for the text.
     */
    var fontResId: Int?

    /**
     * The text size.
     */
    var textSize: Float
}
