package com.ixsafen.blazesdk.features.moments.theme.player

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.Padding

import com.ixsafen.blazesdk.core.theme.BlazeColors

/**
 * Represents the theme model for a live chip in a moment player item.
 *
 * Use to customize the live-chip text, text color, background color, and padding.
 *
 * @property padding Padding around the chip.
 * @property text The text displayed on the chip.
 * @property textColor The color of the chip's text.
 * @property backgroundColor The background color of the chip.
 */
@Keep
@kotlinx.parcelize.Parcelize
data class MomentPlayerItemChipLiveTheme(
    override var padding: Padding = Padding(2, 2, 12, 12),
    override var text: String = "LIVE",
    override var textColor: Int = BlazeColors.liveChipTextColor,
    override var backgroundColor: Int = BlazeColors.liveChipBackgroundColor,
) : MomentPlayerItemChipTheme()
