package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.theme.player.IPlayerItemTextTheme

/**
 * Represents the theme model for the collection title in a moment player item.
 *
 * Use to customize the collection title's text color, size, font, and visibility.
 *
 * @property textSize The size of the collection title text.
 * @property textColor The color of the collection title text.
 * @property fontResId The resource ID of the font used for the collection title, or null for the default font.
 * @property isVisible Whether the collection title is visible.
 */
@Keep
@kotlinx.parcelize.Parcelize
data class MomentPlayerItemCollectionTitleTheme(
    override var textSize: Float = 20f,
    override var textColor: Int = android.graphics.Color.WHITE,
    override var fontResId: Int? = null,
    var isVisible: Boolean = true,
) : IPlayerItemTextTheme, Parcelable
