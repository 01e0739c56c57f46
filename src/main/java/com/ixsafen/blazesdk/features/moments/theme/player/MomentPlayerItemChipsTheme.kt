package com.ixsafen.blazesdk.features.moments.theme.player

import android.content.Context

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipsTheme

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

/**
 * Represents the theme model for chips in a moment player item.
 *
 * This model groups together theme models for specific chip types.
 * Use it to customize the relevant chip theme.
 *
 * @property adChip Theme model for the ad chip.
 */
@Keep
@kotlinx.parcelize.Parcelize
data class MomentPlayerItemChipsTheme(
    override var adChip: MomentPlayerItemChipAdTheme = MomentPlayerItemChipAdTheme(),
) : BaseThemeModel(), IPlayerItemChipsTheme {
    /**
     * Only the ad chip is converted, through its IfNeeded entry rather than its conversion method,
     * with the same context this theme received.
     */
    internal override fun applyThemeValuesConversion(context: Context) {
        adChip.applyThemeValuesConversionIfNeeded(context)
    }
}
