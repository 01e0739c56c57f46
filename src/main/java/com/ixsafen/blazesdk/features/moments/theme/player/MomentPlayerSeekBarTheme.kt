/*
 * Sealed base for the seek bar's playing and paused styles. Its conversion passes thumb size and
 * progress height through dpToPx and scales the corner radius by screen density.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.content.Context
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.dpToPx

@Keep
sealed class MomentPlayerSeekBarTheme : BaseThemeModel(), IMomentPlayerSeekBarTheme {
    override fun applyThemeValuesConversion(context: Context) {
        thumbSize = context.dpToPx(thumbSize)
        // For example, a radius of 4 at density 2.0 becomes 8.
        cornerRadius *= context.resources.displayMetrics.density
        progressHeight = context.dpToPx(progressHeight)
    }
}
