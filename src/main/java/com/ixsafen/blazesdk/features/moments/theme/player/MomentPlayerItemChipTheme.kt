package com.ixsafen.blazesdk.features.moments.theme.player

import android.content.Context

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemChipTheme

import com.ixsafen.blazesdk.core.theme.BaseThemeModel

/**
 * Abstract base class for defining theme models for chips in moment player items.
 *
 * This sealed class provides a foundation for specific chip themes such as [MomentPlayerItemChipLiveTheme].
 * It also implements the [IPlayerItemChipTheme] interface.
 *
 * Each subclass of this sealed class provides the chip's padding, text and colors.
 */
@Keep
sealed class MomentPlayerItemChipTheme : BaseThemeModel(), IPlayerItemChipTheme {
    /**
     * Only padding is converted here; text and colors are used as given. Every chip subclass
     * inherits this, so each chip's padding goes through this one step.
     */
    internal override fun applyThemeValuesConversion(context: Context) {
        padding.applyThemeValuesConversionIfNeeded(context)
    }
}
