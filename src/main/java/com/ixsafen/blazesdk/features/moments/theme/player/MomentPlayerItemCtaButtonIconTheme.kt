package com.ixsafen.blazesdk.features.moments.theme.player

import android.os.Parcelable

import androidx.annotation.Keep

/**
 * Represents the theme model for an icon inside the moment player item CTA button.
 *
 * Use to customize the CTA button icon's resource ID, position, and tint.
 *
 * @property iconResId The resource ID of the icon.
 * @property iconPositioning Where the icon is positioned relative to the text.
 * @property iconTint The tint color applied to the icon.
 */
@Keep
@kotlinx.parcelize.Parcelize
data class MomentPlayerItemCtaButtonIconTheme(
    var iconResId: Int? = null,
    var iconPositioning: MomentPlayerCtaButtonIconPositioning = MomentPlayerCtaButtonIconPositioning.START,
    var iconTint: Int? = null,
) : Parcelable
