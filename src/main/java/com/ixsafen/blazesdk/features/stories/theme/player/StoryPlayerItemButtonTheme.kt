/*
 * Base class for story player button themes. Its conversion replaces width and height in place
 * with the dpToPx results for the given context.
 */
package com.ixsafen.blazesdk.features.stories.theme.player

import android.content.Context

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemButtonTheme

import com.ixsafen.blazesdk.core.theme.BaseThemeModel
import com.ixsafen.blazesdk.utils.dpToPx

@Keep
sealed class StoryPlayerItemButtonTheme : BaseThemeModel(), IPlayerItemButtonTheme {

    override fun applyThemeValuesConversion(context: Context) {
        width = dpToPx(context, width)
        height = dpToPx(context, height)
    }
}
