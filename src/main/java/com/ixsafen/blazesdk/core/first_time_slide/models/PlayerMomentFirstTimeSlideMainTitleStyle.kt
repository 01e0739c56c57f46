/*
 * Text style for the moments main title, defaulting to "Navigating Moments" at size 28, with its
 * colour defaulting to the sub-title colour resource.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlayerMomentFirstTimeSlideMainTitleStyle(
    override var text: String = "Navigating Moments",
    override var fontResId: Int? = null,
    override var textColorResId: Int = R.color.blaze_first_time_slide_sub_title_color,
    override var textSize: Float = 28f,
) : PlayerFirstTimeSlideText()
