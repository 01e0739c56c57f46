/*
 * Holds the styling of the first-time slide's call-to-action button: background and text colour
 * resource ids, an optional font, corner radius, label and text size, each with a default.
 */
package com.ixsafen.blazesdk.core.first_time_slide.models

import android.content.Context

import androidx.annotation.Keep

import es.zenvivex.gi.main.R

import kotlinx.parcelize.Parcelize

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

@Keep
@Parcelize
data class PlayerFirstTimeSlideCta(
    var backgroundColor: Int = R.color.blaze_first_time_slide_cta_button_color,
    var textColorResId: Int = R.color.blaze_first_time_slide_cta_button_text_color,
    var fontResId: Int? = null,
    var cornerRadius: Float = 8f,
    var text: String = "Tap to start",
    var textSize: Float = 16f,
) : BaseThemeModel() {

    // Converts the corner radius from dp to pixels
    override fun applyThemeValuesConversion(context: Context) {
        // Each call multiplies again, so it must run once per instance; for example, the default 8
        // at density 2.0 becomes 16.
        cornerRadius = cornerRadius * context.resources.displayMetrics.density
    }
}
