/*
 * Whether navigation happened automatically or manually, with the capitalized label as the
 * EnumWithValue value and Parcelize support.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue as AnalyticsValue

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public enum class EventNavigationType(override val value: String) : AnalyticsValue, Parcelable {
    AUTOMATIC("Automatic"),
    MANUAL("Manual");
}
