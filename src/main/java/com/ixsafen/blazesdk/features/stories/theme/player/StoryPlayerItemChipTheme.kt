package com.ixsafen.blazesdk.features.stories.theme.player

import android.content.Context

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipTheme

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

/**
 * Represents the theme of the chip in the story player.
 *
 */
@Keep
sealed class StoryPlayerItemChipTheme : BaseThemeModel(), IPlayerItemChipTheme {

    /**
     * Padding is the only chip field this base step converts with the context.
     */
    override fun applyThemeValuesConversion(context: Context) {
        padding.applyThemeValuesConversionIfNeeded(context)
    }
}
