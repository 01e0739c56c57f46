/*
 * Press or release of a playback action, labeled through the EnumWithValue value and parcelable
 * via Parcelize.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue as AnalyticsValue

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public enum class PlaybackActionMethod(override val value: String) : AnalyticsValue, Parcelable {
    PRESS("Press"),
    RELEASE("Release");
}
