/*
 * Navigation event direction (forward, backward or close) that exposes its label as the
 * EnumWithValue value and is parcelable via Parcelize.
 */
package com.ixsafen.blazesdk.core.analytics.enums

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue as AnalyticsValue

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
public enum class EventNavigationDirection(override val value: String) : AnalyticsValue, Parcelable {
    FORWARD("Forward"),
    BACKWARD("Backward"),
    CLOSE("Close");
}
