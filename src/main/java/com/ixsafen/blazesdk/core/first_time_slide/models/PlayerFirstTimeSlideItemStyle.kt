/*
 * Concrete parcelable text style with text, optional font, colour resource and size; only the font
 * has a default.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlayerFirstTimeSlideItemStyle(
    override var text: String,
    override var fontResId: Int? = null,
    override var textColorResId: Int,
    override var textSize: Float,
) : PlayerFirstTimeSlideText()
