/*
 * Base for every moment player button theme; its conversion overwrites width and height in place
 * with the dpToPx results for the given context.
 */
package com.ixsafen.blazesdk.features.moments.theme.player

import android.content.Context
import androidx.annotation.Keep
import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonTheme
import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.dpToPx

@Keep
sealed class MomentPlayerItemButtonTheme : IPlayerItemButtonTheme, BaseThemeModel() {
    override fun applyThemeValuesConversion(context: Context) {
        width = context.dpToPx(width)
        height = context.dpToPx(height)
    }
}
